/*
 * Contract for string-keyed values, read or written singly or as a whole map.
 */
package app.extras;

import java.util.Map;

public interface ExtrasBundle {
    Object getValue(String key);

    Map getExtras();

    void setExtras(Map extras);

    void putValue(Object value, String key);
}
