package app.crash;

/**
 * Takes breadcrumb events from a BreadcrumbRegistrar; no registrar hands any on yet, so it has no
 * members.
 */
public interface BreadcrumbHandler {
}
