package drawing;

import app.drawing.ActionDrawingListToDetail;

/**
 * Navigation directions from the drawing list; the action itself is ActionDrawingListToDetail.
 */
public final class DrawingListFragmentDirections {

    /**
     * The private constructor keeps this holder of static factories from being instantiated.
     */
    private DrawingListFragmentDirections() {
    }

    /**
     * The folder name goes into the action unchanged.
     */
    public static ActionDrawingListToDetail actionDrawingListFragmentToDrawingDetailFragment(String folderName) {
        return new ActionDrawingListToDetail(folderName);
    }
}
