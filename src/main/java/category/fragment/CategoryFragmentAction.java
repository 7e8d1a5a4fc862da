/*
 * A Navigation directions object: the action id selects the edge in the graph, and getArguments
 * supplies the bundle for it.
 */
package category.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.almetro.fff4kwallpaper.R;

/**
 * Navigation action from the category list to HomeFragment, carrying the category's database key
 * and its name (HomeFragmentArgs "key" and "category", both nullable).
 */
public final class CategoryFragmentAction implements NavDirections {
    public final String key;
    public final String category;

    public CategoryFragmentAction(String key, String category) {
        this.key = key;
        this.category = category;
    }

    @Override
    public final int getActionId() {
        return R.id.action_categoryFragment_to_homeFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a fresh bundle. The keys must match the destination's argument names,
        // and null values are stored as they are.
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("category", category);
        return bundle;
    }
}
