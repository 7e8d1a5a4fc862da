/*
 * Declares the callback through which a BreadcrumbHandler is handed to a registrar.
 */
package app.breadcrumbs;

import app.crash.BreadcrumbHandler;

public interface BreadcrumbRegistrar {
  void registerWith(BreadcrumbHandler eventHandler);
}
