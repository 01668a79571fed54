package app.ui.history;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentActivity$b;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.HistoryAdListener;
import app.task.PrefsHelper;
import app.ui.decor.SpacingItemDecoration;
import app.ui2.HistoryAdapter;

import b.a.g.d_2$a;
import b.n.b.c0;
import b.n.b.m;

import com.drarerix.cloves.instasaver.R;
import com.drarerix.cloves.instasaver.admob.nativeAd.MyTemplateView;

import java.util.Arrays;

/**
 * Single-column list of saved files with a native ad slot and interstitial gating.
 */
public class HistoryFragment extends m {

    public View rootView;
    public RecyclerView recyclerView;
    public HistoryAdapter adapter;
    public MyTemplateView adView;
    public boolean adShown;

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the container adds the returned view.
        rootView = inflater.inflate(R.layout.fragment_history, container, false);
        return rootView;
    }

    @Override
    public void G(Bundle savedInstanceState) {
        F = true;

        // rootView comes from P, so P must run first.
        adView = (MyTemplateView) rootView.findViewById(R.id.template_view);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_history_content);
        adapter = new HistoryAdapter(i(), recyclerView);
        i();
        // Orientation 1 is vertical, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // With one column, the decoration gives every item the full spacing on both sides and
        // below. The first item also gets it on top, e.g. 16 px each.
        int spanCount = 1;
        int spacing = x().getDimensionPixelSize(R.dimen.spacing_medium);
        recyclerView.g(new SpacingItemDecoration(spacing, spanCount));

        // Runtime permissions start at API 23. On API 22 and older, history loads straight away.
        boolean requestPermission = (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);


        if (requestPermission) {
            // If either permission is missing, both are requested together.
            if (b.i.c.a_2.a(f(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || b.i.c.a_2.a(f(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (v == null) {
                    throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                }
                c0 fragmentManager = s();
                // When this check fails, no request is made and history stays unloaded here; b0
                // still loads it.
                if (fragmentManager.y_2 != null) {
                    // Code 200 must match the case handled in a0.
                    fragmentManager.z.addLast(new c0.k(h, 200));
                    d_2$a launcher = (d_2$a) fragmentManager.y_2;
                    launcher.this$0.e.add(launcher.val$a);
                    Integer registeredCode = launcher.this$0.c.get(launcher.val$a);
                    b.a.g.d_2 registry = launcher.this$0;
                    int requestCode;
                    // A code already registered for this launcher wins over the default.
                    if (registeredCode != null) {
                        requestCode = registeredCode;
                    } else {
                        requestCode = launcher.val$b;
                    }
                    b.a.g.g.a_2 contract = launcher.val$c;
                    ComponentActivity$b activityRegistry = (ComponentActivity$b) registry;
                    ComponentActivity activity = activityRegistry.this$0;
                    b.a.g.g.a_2.a_3 synchronousResult = contract.b(activity, permissions);
                    // A non-null synchronous result is posted to the main looper, and no intent is
                    // launched.
                    if (synchronousResult != null) {
                        new Handler(Looper.getMainLooper()).post(new b.a.b_2(activityRegistry, requestCode, synchronousResult));
                    } else {
                        Intent intent = contract.a(activity, permissions);
                        // Gives the extras a class loader so parcelables in them can be read.
                        if (intent.getExtras() != null && intent.getExtras().getClassLoader() == null) {
                            intent.setExtrasClassLoader(activity.getClassLoader());
                        }
                        Bundle optionsBundle;
                        // The options bundle is taken out of the intent and passed separately to
                        // the start call.
                        if (intent.hasExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")) {
                            optionsBundle = intent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                            intent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        } else {
                            optionsBundle = null;
                        }
                        // The intent's action selects one of three paths: permission request,
                        // intent sender, or plain activity start.
                        if ("androidx.activity.result.contract.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                            String[] requested = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                            // A missing permissions array is treated as empty.
                            if (requested == null) {
                                requested = new String[0];
                            }
                            int ignored = b.i.b.c_2.b;
                            // A null or empty entry aborts with IllegalArgumentException before
                            // anything is requested.
                            for (int index = 0; index < requested.length; index++) {
                                if (TextUtils.isEmpty(requested[index])) {
                                    String message = c.a.a.a.a_2.f(c.a.a.a.a_2.i("Permission request for permissions "),
                                            Arrays.toString(requested), " must not contain null or empty values");
                                    throw new IllegalArgumentException(message);
                                }
                            }
                            // On API 23 and up the request goes to the activity directly. Below
                            // that, a result is posted only when the activity has the checked
                            // type; otherwise nothing happens.
                            if (Build.VERSION.SDK_INT >= 23) {
                                if (activity instanceof b.i.b.c_2.b_2) {
                                    ((b.i.b.c_2.b_2) activity).b(requestCode);
                                }
                                activity.requestPermissions(requested, requestCode);
                            } else if (activity instanceof b.i.b.c_2.a_2) {
                                new Handler(Looper.getMainLooper()).post(new b.i.b.a_2(requested, activity, requestCode));
                            }
                        } else if ("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST".equals(intent.getAction())) {
                            b.a.g.f_2 senderRequest = (b.a.g.f_2) intent.getParcelableExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST");
                            try {
                                IntentSender sender = senderRequest.b;
                                Intent fillInIntent = senderRequest.c;
                                int flagsMask = senderRequest.d;
                                int flagsValues = senderRequest.e;
                                int ignored = b.i.b.c_2.b;
                                activity.startIntentSenderForResult(sender, requestCode, fillInIntent, flagsMask, flagsValues, 0, optionsBundle);
                            } catch (IntentSender.SendIntentException e) {
                                // A send failure is posted to the main looper instead of thrown.
                                new Handler(Looper.getMainLooper()).post(new b.a.c_2(activityRegistry, requestCode, e));
                            }
                        } else {
                            int ignored = b.i.b.c_2.b;
                            activity.startActivityForResult(intent, requestCode, optionsBundle);
                        }
                    }
                }
            } else {
                loadHistory();
            }
        } else {
            loadHistory();
        }
    }

    @Override
    public void b0() {
        F = true;
        loadHistory();

        if (!adShown) {
            AdManager.loadNativeAd(new HistoryAdViewProvider(HistoryFragment.this));
        }

        // Same gating as the drawer, with separate keys. With defaults 2 and 0, calls one and two
        // within the hour store 1 and 2, and call three loads an interstitial.
        int totalClicks = PrefsHelper.getPrefs().getInt("total_no_clicks_history_fragment", 2);
        int currentClicks = PrefsHelper.getPrefs().getInt("current_clicks_history_fragment", 0);
        long lastAdTimeStamp = PrefsHelper.getPrefs().getLong("last_ad_timestamp_history_fragment", 0);
        long currentTime = System.currentTimeMillis();
        long elapsed = AdManager.elapsedMinutes(currentTime, lastAdTimeStamp);
        if (currentClicks < totalClicks && elapsed <= 60L) {
            PrefsHelper.saveFragmentHistoryState("current_clicks_history_fragment", ++currentClicks);
        } else {
            AdManager.interstitialAd.load(new HistoryAdListener());
        }
    }

    @Override
    public void a0(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 200:
                // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE in the request
                // built above. On denial, nothing loads here.
                boolean permissionGranted = grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (permissionGranted) {
                    loadHistory();
                }
                break;
        }
    }

    /**
     * Does nothing until the adapter exists.
     */
    public final void loadHistory() {
        if (adapter != null) {
            adapter.loadFiles();
        }
    }

}
