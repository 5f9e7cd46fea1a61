/*
 * Only one value, DEFAULT, is defined.
 */
package consent;

/**
 * How the app asks for ads consent. DEFAULT leaves it to the consent manager (the UMP form where
 * the user's region requires it).
 */
public enum AdsConsent {
    DEFAULT
}
