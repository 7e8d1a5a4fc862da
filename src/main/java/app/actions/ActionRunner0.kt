/*
 * Runs one of several UI actions on a target object, chosen by an integer kind. invoke sends kinds
 * 0–3 to runAction and returns its Unit result. Kind 4 looks up a bind method on a
 * BindingEpoxyModel and returns it. Any other kind returns the target unchanged. Each branch casts
 * target to the type its kind expects, so a mismatched pair throws ClassCastException.
 */
package app.actions

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.category.CategoryLoadCoroutine
import app.consent.BindingEpoxyModel
import app.home.HomeLoadingCoroutine
import com.safedk.android.utils.Logger
import com.almetro.fff4kwallpaper.generator.TextGeneratorActivity
import com.almetro.fff4kwallpaper.ui.category.fragment.CategoryFragment
import com.almetro.fff4kwallpaper.ui.home.HomeFragment
import com.almetro.fff4kwallpaper.ui.starting.StartActivity
import com.almetro.fff4kwallpaper.ui.starting.StartingActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class ActionRunner0(
    val target: Any,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> runAction()
        1 -> runAction()
        2 -> runAction()
        3 -> runAction()
        4 -> {
            val model = target as BindingEpoxyModel<*>
            model.getBindMethodFrom(model.javaClass)
        }
        else -> target
    }

    fun runAction() {
        when (kind) {
            0 -> TextGeneratorActivity.onGeneratorAction(target as TextGeneratorActivity)
            1 -> {
                val viewModel = (target as CategoryFragment).viewModel
                // Skipping the launch while a load is in progress keeps a second page request from
                // starting on top of the first.
                if (!viewModel.paginationState.isLoading) {
                    viewModel.viewModelScope.launch(block = CategoryLoadCoroutine(viewModel, null))
                }
            }
            2 -> {
                val viewModel = (target as HomeFragment).viewModel
                if (!viewModel.paginationState.isLoading) {
                    viewModel.viewModelScope.launch(block = HomeLoadingCoroutine(viewModel, null))
                }
            }
            else -> {
                val activity = target as StartingActivity
                // Finishing right after starting the next screen removes this one from the back
                // stack.
                safeDkStartActivity(activity, Intent(activity, StartActivity::class.java))
                activity.finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun safeDkStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // The debug line is logged even when intent is null, and a null intent then starts
            // nothing.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
