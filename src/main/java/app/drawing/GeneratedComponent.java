package app.drawing;

/**
 * Marks a component that can inject DrawingDetailFragment; BaseDrawingDetailFragment casts its
 * fragment component to it before injecting.
 */
public interface GeneratedComponent {
}
