// Stand-in for the User Messaging Platform's ConsentRequestParameters (sent nowhere); see stubs/README.md.
package com.google.android.ump;

public final class ConsentRequestParameters {
  private final boolean tagForUnderAgeOfConsent;

  private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
    this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
  }

  public boolean isTagForUnderAgeOfConsent() {
    return tagForUnderAgeOfConsent;
  }

  /**
   * Only the under-age tag is kept; the real builder also takes debug settings.
   */
  public static final class Builder {
    private boolean tagForUnderAgeOfConsent;

    public Builder() {}

    public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
      this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
      return this;
    }

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters(tagForUnderAgeOfConsent);
    }
  }
}
