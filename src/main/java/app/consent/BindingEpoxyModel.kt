/*
 * Lets an Epoxy model fill a view binding instead of raw views: bind(View) obtains the binding by
 * calling the binding class's static bind(View) through reflection, then runs the subclass's
 * T.bind on the result.
 */
package app.consent

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import app.actions.ActionRunner0
import com.airbnb.epoxy.EpoxyModel
import java.lang.reflect.Method

/**
 * An Epoxy model drawn from a layout through its view binding: the subclass names the binding type
 * T and fills it in [bind].
 */
abstract class BindingEpoxyModel<T : ViewBinding>(@LayoutRes private val layoutRes: Int) :
    EpoxyModel<View>() {

    // The binding class's static bind(View), looked up once per model.
    private val bindMethod by lazy { ActionRunner0(this, 4)() as Method }

    abstract fun T.bind()

    @Suppress("UNCHECKED_CAST")
    override fun bind(view: View) {
        (bindMethod.invoke(null, view) as T).bind()
    }

    override fun getDefaultLayout(): Int = layoutRes

    /**
     * The static bind(View) of the binding type that [modelClass] binds: the parameter of its own
     * bind(T) method.
     */
    fun getBindMethodFrom(modelClass: Class<*>): Method {
        // Only methods declared on modelClass itself are searched, and a bind taking ViewBinding
        // itself is skipped; first throws NoSuchElementException when no concrete binding type is
        // found, and getMethod throws when that type has no public bind(View).
        val bindingClass = modelClass.declaredMethods
            .filter { it.name == "bind" && it.parameterTypes.size == 1 }
            .map { it.parameterTypes[0] }
            .first { ViewBinding::class.java.isAssignableFrom(it) && it != ViewBinding::class.java }
        return bindingClass.getMethod("bind", View::class.java)
    }
}
