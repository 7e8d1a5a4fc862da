package app.navigation.home;

/**
 * Marks a component that can inject HomeFragment; HiltHomeFragment casts its fragment component
 * to it on attach.
 */
public interface HomeFragmentInjector {
}
