/*
 * Inflates fragment_life without attaching it, and adds no listeners, data or state of its own.
 */
package dfcy.com.creditcard.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dfcy.com.creditcard.R;

/**
 * "生活" tab of the older MainActivity; only a titled blank page.
 */
public class LifeFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_life, container, false);
    }
}
