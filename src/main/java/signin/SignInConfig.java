/*
 * The private constructor leaves DEFAULT as the only instance ever made.
 */
package signin;

/**
 * Sign-in options for client settings; DEFAULT asks for nothing beyond the defaults.
 */
public final class SignInConfig {
    public static final SignInConfig DEFAULT = new SignInConfig();

    private SignInConfig() {
    }
}
