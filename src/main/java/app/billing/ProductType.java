/*
 * Three product kinds; the chosen one is passed to a BillingSession's constructor, which stores
 * it.
 */
package app.billing;

public enum ProductType {
    IAP,
    SUB,
    BOTH
}
