package app.navigation.home;

import androidx.recyclerview.widget.GridLayoutManager;

import app.model.BannerAdItem;
import app.model.EmptyItem;
import app.model.ProgressItem;
import com.almetro.fff4kwallpaper.model.Wallpaper;
import com.almetro.fff4kwallpaper.ui.home.HomeFragment;
import com.almetro.fff4kwallpaper.ui.home.adapter.HomeAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives each adapter item its span size: a wallpaper takes one cell, while a banner, the header
 * (EmptyItem) or the loading footer (ProgressItem) takes two.
 */
public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final HomeFragment homeFragment;
    public HomeSpanSizeLookup(HomeFragment homeFrag){
        this.homeFragment=homeFrag;
    }

    @Override
    public int getSpanSize(int position) {
        HomeAdapter homeAdapter = homeFragment.homeAdapter;
        // A missing adapter throws instead of returning a span size.
        if (homeAdapter==null){
            Intrinsics.throwUninitializedPropertyAccessException("homeAdapter");
            throw null;
        }
        // position must fall within homeAdapter.items, or get throws.
        Object item = homeAdapter.getItems().get(position).getItem();
        if (item instanceof Wallpaper)
        {
            return 1;
        }else if ((item instanceof BannerAdItem)||(item instanceof EmptyItem)||(item instanceof ProgressItem)){
            return 2;}
        else{
            // any other item type takes one cell
            return 1;
        }
    }
}
