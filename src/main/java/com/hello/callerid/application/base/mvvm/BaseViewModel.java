/*
 * A base view model that holds the collaborators the screens' view models share: the data manager,
 * the API, the scheduler provider and a CompositeDisposable that onCleared empties. A screen
 * attaches itself as the navigator. checkStatus and handleError then turn a failed response or a
 * thrown error into a navigator.showError call, so they must run only after attachNavigator. The
 * two final hooks only write to the debug log.
 */
package com.hello.callerid.application.base.mvvm;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.hello.callerid.application.BaseApplication;
import com.hello.callerid.application.extinsions.ThrowableExtensionsKt;
import com.hello.callerid.application.helpers.rx.SchedulerProvider;
import com.hello.callerid.data.DataManager;
import com.hello.callerid.data.remote.api.ServicesApi;
import com.hello.callerid.data.remote.models.response.LoginResponse;
import com.hello.callerid.data.remote.models.response.Model;

import java.io.IOException;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Java, so that callers can use both navigator and getNavigator().
 */
public abstract class BaseViewModel<V extends MvvmNavigator> extends ViewModel {

    /** The screens look for this text to show their own offline message. */
    public static final String NO_INTERNET_CONNECTION =
            "No internet connection. Make sure that Wi-Fi or mobile data is turned on, then try again";

    private static final String TAG = "BaseViewModel";

    private final DataManager dataManager;
    private final ServicesApi servicesApi;
    private final SchedulerProvider schedulerProvider;
    /**
     * Subscriptions added here are dropped together in onCleared; clear, unlike dispose, leaves
     * the container usable for new subscriptions.
     */
    private final CompositeDisposable compositeDisposable;
    /**
     * Null until attachNavigator is called; the error helpers below dereference it.
     */
    private V navigator;

    public BaseViewModel(DataManager dataManager, ServicesApi servicesApi,
                         SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        this.dataManager = dataManager;
        this.servicesApi = servicesApi;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public ServicesApi getServicesApi() {
        return servicesApi;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public V getNavigator() {
        return navigator;
    }

    /**
     * Replaces any earlier navigator; the view model keeps a strong reference to it until it is
     * replaced.
     */
    public void attachNavigator(V navigator) {
        this.navigator = navigator;
    }

    /** Public: screens call it when they finish. */
    @Override
    public void onCleared() {
        // Runs before super, so every pending subscription is cancelled before the ViewModel
        // finishes clearing.
        compositeDisposable.clear();
        super.onCleared();
    }

    /** True when the response is a failure, which has then been shown through the navigator. */
    public boolean checkStatus(Model model) {
        // A successful model returns false at once and shows nothing.
        if (model.isSuccess()) return false;
        // A failure with no message shows an empty string, because the Kotlin showError(String)
        // parameter cannot take null.
        navigator.showError(model.getMsg() != null ? model.getMsg() : "");
        return true;
    }

    /** I/O failures give the offline text; other errors the server's message. */
    public void handleError(Throwable throwable) {
        // Any IOException shows the fixed offline text, whatever its message; showErrorAlert later
        // swaps that text for a string resource.
        if (throwable instanceof IOException) {
            navigator.showError(NO_INTERNET_CONNECTION);
        } else {
            // The message is extracted with the application as context, so this needs
            // BaseApplication.onCreate to have run.
            navigator.showError(ThrowableExtensionsKt.getApiErrorMessage(throwable, BaseApplication.getInstance()));
        }
    }

    /** No crash reporter in this build: the user is logged. */
    public void setCrashlyticsUserIdentifiers(LoginResponse response) {
        // getUserData and getUser are dereferenced without checks, so the response must carry
        // both.
        Log.d(TAG, "user: " + response.getUserData().getUser().getId());
    }

    /** No analytics in this build: the failure is logged. */
    public void sendBlockNetworkEvent(Throwable error) {
        // String concatenation logs the error's toString, meaning its class name and message.
        Log.d(TAG, "network blocked: " + error);
    }
}
