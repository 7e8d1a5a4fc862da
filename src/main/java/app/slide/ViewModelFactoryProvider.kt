package app.slide

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

 /** Delegates factory creation to the activity's default `ViewModelProvider.Factory`. */
 class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
     /**
      * The factory is read from the activity on every call, not cached.
      */
     override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
 }
