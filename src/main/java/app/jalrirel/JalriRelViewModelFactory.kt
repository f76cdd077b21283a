package app.jalrirel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JalriRelViewModelFactory constructor(
    val jalriRelRepo: JalriRelRepo,
) : ViewModelProvider.Factory {
    /**
     * Every ViewModel it creates shares the one repo given to this factory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JalriRelViewModel::class.java)) {
            // The cast is sound because the check above accepts only JalriRelViewModel or
            // a supertype of it.
            return JalriRelViewModel(jalriRelRepo) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
