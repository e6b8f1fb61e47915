/*
 * Base view model for screens that make network requests, keeping per-type counters of running
 * requests, a queue of string resource ids to show, and a logged-in flag, all published as
 * LiveData. Subclasses call startLoading before a request and stopLoading when it ends, and
 * observers check loadingData or isLoading. addMessage queues and getMessage takes the oldest.
 * Each change stores a new list, so observers always receive a fresh value. responseHandler turns
 * an HTTP code into success or failure and logs the user out on 401.
 */
package belnenor.android.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import belnenor.android.prefs

import timber.log.Timber

abstract class CustomViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        /**
         * Each constant is an index into the counter list, so a type outside 0 to 3 throws when
         * counting.
         */
        const val LOADING_DEFAULT = 0
        const val LOADING_BASIC = 1
        const val LOADING_RISK = 2
        const val LOADING_PERSONS = 3
    }

    private val loading = MediatorLiveData<Boolean>()
    // One counter of running requests per loading type
    private val mutableLoadingData = MutableLiveData<List<Int>>(listOf(0, 0, 0, 0))
    private val mutableMessagesData = MutableLiveData<List<Int>>(listOf())
    private val mutableLoggedInData = MutableLiveData<Boolean>(true)

    val loadingData: LiveData<List<Int>>
        get() = mutableLoadingData

    val messagesData: LiveData<List<Int>>
        get() = mutableMessagesData

    val loggedInData: LiveData<Boolean>
        get() = mutableLoggedInData

    fun startLoading(type: Int = LOADING_DEFAULT) {
        // Copies the list and stores a new one instead of changing it in place, e.g. [0,0,0,0]
        // with LOADING_RISK becomes [0,0,1,0].
        val data = mutableLoadingData.value!!.toMutableList()
        data[type]++
        Timber.d(data.toList().toString())
        mutableLoadingData.value = data.toList()
    }

    fun stopLoading(type: Int = LOADING_DEFAULT) {
        val data = mutableLoadingData.value!!.toMutableList()
        // Clamped at zero, so an extra stop never makes a counter negative: [0,2,0,0] with type 1
        // becomes [0,1,0,0], and [0,0,0,0] stays unchanged.
        data[type] = if (data[type] <= 1) 0 else data[type].minus(1)
        mutableLoadingData.value = data.toList()
    }

    fun isLoading(type: Int? = null): Boolean {
        // With no type, loading is true while any counter is above zero.
        if (type == null) {
            mutableLoadingData.value?.let {
                if (it.sum() > 0)
                    return true
            }
        } else {
            if (mutableLoadingData.value!![type] > 0)
                return true
        }
        return false
    }

    fun addMessage(message: Int) {
        // Appends at the end and keeps duplicates, so the same id queued twice is shown twice.
        mutableMessagesData.value = mutableMessagesData.value!! + message
    }

    /** Removes and returns the oldest queued message, or 0 if there is none. */
    fun getMessage(): Int {
        val data = mutableMessagesData.value!!
        return if (data.isNotEmpty()) {
            val message = data[0]
            val lastIndex = data.size-1
            // Drops the first element, e.g. [a, b, c] has lastIndex 2 here and becomes [b, c].
            mutableMessagesData.value = if (lastIndex > 0) data.slice(1..lastIndex) else listOf()
            message
        } else 0
    }

    protected fun responseHandler(code: Int) : Boolean {
        when (code) {
            // Any other code, such as 404 or 500, returns false with no side effect.
            200 -> return true
            // Unauthorized: drop the stored credentials and log out
            401 -> {
                // Observers of loggedInData can react to the cleared session.
                mutableLoggedInData.value = false
                prefs.username = ""
                prefs.password = ""
                prefs.loggedIn = false
            }
        }
        return false
    }
}
