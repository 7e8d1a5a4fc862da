package app.navigation.home;

/**
 * Marks a component that can inject FavoriteFragment; HiltFavoriteFragment casts its fragment
 * component to it on attach.
 */
public interface FavoriteFragmentInjector {
}
