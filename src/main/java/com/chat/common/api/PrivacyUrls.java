/*
 * Privacy page addresses, built once at class load from the package-based base address.
 */
package com.chat.common.api;

public class PrivacyUrls {
    public static final String privacyLegalUrl = ApiClient.getBaseUrl() + "h5/privacy-legal";
    public static final String privacyLegalAddUrl = ApiClient.getBaseUrl() + "h5/privacy-legal-add";
}
