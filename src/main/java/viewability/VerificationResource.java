/*
 * Immutable value that holds a vendor key, a resource URL and a parameter string, assigned without
 * validation.
 */
package viewability;

import java.net.URL;

public final class VerificationResource {
    
	public final String vendorKey;
    public final URL resourceUrl;
    public final String parameters;

    public VerificationResource(String key, URL url, String params) {
        vendorKey = key;
        resourceUrl = url;
        parameters = params;
    }
}
