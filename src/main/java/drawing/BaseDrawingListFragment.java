/*
 * Passes fragment_drawing_list to Fragment's layout constructor, so the subclass needs no
 * onCreateView to inflate it.
 */
package drawing;

import androidx.fragment.app.Fragment;

import com.almetro.fff4kwallpaper.R;

/**
 * Base for DrawingListFragment: it supplies the layout that the fragment binds in onViewCreated.
 */
public abstract class BaseDrawingListFragment extends Fragment {

    public BaseDrawingListFragment() {
        super(R.layout.fragment_drawing_list);
    }
}
