package app.dispatch;

import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.Config;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.hello.callerid.ui.accountExistsSocial.AccountExistsSocialActivity;
import com.hello.callerid.ui.home.fragments.premium.PremiumFragment;
import com.hello.callerid.ui.offer.OfferActivity;
import com.hello.callerid.ui.premium.PremiumActivity;
import com.hello.callerid.ui.socialLogin.SocialLoginActivity;
import com.lyrebirdstudio.croppylib.ui.CroppedBitmapData;
import com.lyrebirdstudio.croppylib.util.bitmap.BitmapUtils;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Deferred;

import org.json.JSONObject;

// Shared callback implementation; kind selects which target method each callback forwards to.
public final class MultiCallbackDispatcher implements Config.OptionMatcher, CallbackToFutureAdapter.Resolver,
        NavigationView.OnNavigationItemSelectedListener, ViewIndexingTrigger.OnShakeListener, FileDownloadTask.Callback,
        SynchronizationGuard.CriticalSection, Continuation, GraphRequest.GraphJSONObjectCallback,
        SkuDetailsResponseListener, CompletableOnSubscribe, SingleOnSubscribe {
    /**
     * One instance serves one callback role. Inside the switching methods, kind picks the branch,
     * and first and second must match that branch's casts.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiCallbackDispatcher(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        final int kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        // Only kind 1 takes the camera provider branch. Every other kind reaches the last branch,
        // so first must then be a Deferred or the cast throws.
        switch (kind) {
            case 1:
                return ProcessCameraProvider.d((CameraX)second, (ProcessCameraProvider)first, completer);
            default:
                return CoroutineAdapterKt.a((Deferred)first, second, completer);
        }
    }

    @Override
    public final Object execute() {
        final int kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        // Both branches need an Uploader in first. Kind 6 reads second as an Iterable, and any
        // other kind reads it as a Map.
        switch (kind) {
            case 6:
                return Uploader.g((Uploader)first, (Iterable)second);
            default:
                return Uploader.c((Uploader)first, (Map)second);
        }
    }

    /**
     * This ignores kind, so first must be a ModelManager.TaskHandler and second a Model whenever
     * the instance serves as a download callback.
     */
    @Override
    public final void onComplete(final File file) {
        ((ModelManager.TaskHandler.Companion)null).b((ModelManager.TaskHandler)this.first, (Model)this.second, file);
    }

    @Override
    public final void onCompleted(final JSONObject jsonObject, final GraphResponse graphResponse) {
        final int kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        // First is the AccessToken in both branches. Kind 11 reads second as
        // AccountExistsSocialActivity, and all other kinds read it as SocialLoginActivity.
        switch (kind) {
            case 11:
                AccountExistsSocialActivity.onGraphResponse((AccessToken)first, (AccountExistsSocialActivity)second, jsonObject, graphResponse);
                return;
            default:
                SocialLoginActivity.onGraphResponse((AccessToken)first, (SocialLoginActivity)second, jsonObject, graphResponse);
                return;
        }
    }

    /**
     * The navigation, option-match, shake and both subscribe callbacks ignore kind. Their casts
     * alone fix what first and second must hold.
     */
    @Override
    public final boolean onNavigationItemSelected(final MenuItem menuItem) {
        return NavigationUI.b((NavController)this.first, (NavigationView)this.second, menuItem);
    }

    @Override
    public final boolean onOptionMatched(final Config.Option option) {
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder)this.first, (Config)this.second, option);
    }

    @Override
    public final void onShake() {
        CodelessManager.b((FetchedAppSettings)this.first, (String)this.second);
    }

    @Override
    public final void onSkuDetailsResponse(final BillingResult billingResult, final List list) {
        final int kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        // First is always passed on as a String. Kind 12 targets the fragment, 13 the offer
        // screen, and any other value the premium activity.
        switch (kind) {
            case 12:
                PremiumFragment.onSkuDetailsLoaded((String)first, (PremiumFragment)second, billingResult, list);
                return;
            case 13:
                OfferActivity.onSkuDetailsLoaded((String)first, (OfferActivity)second, billingResult, list);
                return;
            default:
                PremiumActivity.onSkuDetailsLoaded((String)first, (PremiumActivity)second, billingResult, list);
                return;
        }
    }

    @Override
    public final void subscribe(final CompletableEmitter completableEmitter) {
        BitmapUtils.a((File)this.first, (CroppedBitmapData)this.second, completableEmitter);
    }

    @Override
    public final Object then(final Task task) {
        final int kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        // Kinds 8 and 9 differ only in second's type, Date or Map. Any other kind needs a
        // ConfigRealtimeHttpClient in first and a Task in second.
        switch (kind) {
            case 8:
                return ConfigFetchHandler.d((ConfigFetchHandler)first, (Date)second, task);
            case 9:
                return ConfigFetchHandler.e((ConfigFetchHandler)first, (Map)second, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient)first, (Task)second, task);
        }
    }

    /**
     * RxJava's Single.create catches an exception thrown here and delivers it to the emitter's
     * error path.
     */
    @Override
    public final void subscribe(final SingleEmitter singleEmitter) throws FileNotFoundException {
        BitmapUtils.b((Context)this.first, (Uri)this.second, singleEmitter);
    }
}
