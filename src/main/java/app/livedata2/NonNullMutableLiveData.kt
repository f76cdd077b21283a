/*
 * Makes setValue and postValue public, because LiveData keeps both protected.
 */
package app.livedata2

/**
 * The settable form of [NonNullLiveData].
 */
class NonNullMutableLiveData<T>(value: T) : NonNullLiveData<T>(value) {
    public override fun setValue(value: T) = super.setValue(value)

    public override fun postValue(value: T) = super.postValue(value)
}
