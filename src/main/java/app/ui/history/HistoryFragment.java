/*
 * Shows saved download history in a vertical list with a native ad slot. onCreateView inflates the
 * layout, and onActivityCreated wires up the list and adapter, asking for storage permissions on
 * Android 6.0 and later before loading files. Each resume reloads the list and requests a native
 * ad until one is shown. It also counts resumes toward an interstitial, using counters kept in
 * PrefsHelper preferences.
 */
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.HistoryAdListener;
import app.task.PrefsHelper;
import app.ui.decor.SpacingItemDecoration;
import app.ui2.HistoryAdapter;

import com.drarerix.cloves.instasaver.R;
import com.drarerix.cloves.instasaver.admob.nativeAd.MyTemplateView;

import java.util.Arrays;

public class HistoryFragment extends Fragment {

    public View rootView;
    public RecyclerView recyclerView;
    public HistoryAdapter adapter;
    public MyTemplateView adView;
    /**
     * Set by HistoryAdViewProvider; stays false until the first native ad view is handed out.
     */
    public boolean adShown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_history, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // rootView comes from onCreateView, so onCreateView must run first.
        adView = (MyTemplateView) rootView.findViewById(R.id.template_view);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_history_content);
        adapter = new HistoryAdapter(getContext(), recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // With a single column, SpacingItemDecoration gives each row the full spacing on both
        // sides, and top spacing only to the first row.
        int spanCount = 1;
        int spacing = getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing, spanCount));

        // Runtime permissions exist from API 23, one above LOLLIPOP_MR1. Older versions grant them
        // at install, so files load straight away.
        boolean requestPermission = (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);


        if (requestPermission) {
            // Both permissions are requested together if either is missing, and loading here then
            // waits for the result callback.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // Code 200 must match the case handled in onRequestPermissionsResult.
                requestPermissions(permissions, 200);
            } else {
                loadHistory();
            }
        } else {
            loadHistory();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadHistory();

        if (!adShown) {
            AdManager.loadNativeAd(new HistoryAdViewProvider(HistoryFragment.this));
        }

        // Interstitial pacing with the default limit of 2: the first and second resumes raise the
        // stored count to 1 and 2, and the third finds 2 not below 2 and loads an interstitial
        // instead.
        int totalClicks = PrefsHelper.getPrefs().getInt("total_no_clicks_history_fragment", 2);
        int currentClicks = PrefsHelper.getPrefs().getInt("current_clicks_history_fragment", 0);
        long lastAdTimeStamp = PrefsHelper.getPrefs().getLong("last_ad_timestamp_history_fragment", 0);
        long currentTime = System.currentTimeMillis();
        long elapsed = AdManager.elapsedMinutes(currentTime, lastAdTimeStamp);
        // An elapsed value over 60 from AdManager.elapsedMinutes also triggers the load whatever
        // the count is; the count itself is not reset here.
        if (currentClicks < totalClicks && elapsed <= 60L) {
            PrefsHelper.saveFragmentHistoryState("current_clicks_history_fragment", ++currentClicks);
        } else {
            AdManager.interstitialAd.load(new HistoryAdListener());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 200:
                // Only the first result is checked, which is the write permission; if it is
                // denied, nothing loads here.
                boolean permissionGranted = grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (permissionGranted) {
                    loadHistory();
                }
                break;
        }
    }

    public final void loadHistory() {
        // Guards calls made before onActivityCreated has created the adapter.
        if (adapter != null) {
            adapter.loadFiles();
        }
    }

}
