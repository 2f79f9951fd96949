/*
 * Shows twenty rows, "Item 1" to "Item 20", through data binding. onCreate fills names, sets a
 * layout manager and hands a NameAdapter to the layout's adapter variable, and the adapter reads
 * names by position. Each row's binding gets its name and a click listener that toasts it, and
 * executePendingBindings applies the values at once so a recycled row never shows its old text.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityDatabindListBinding;
import dfcy.com.creditcard.databinding.ListItemBinding;
import dfcy.com.creditcard.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Data-binding list demo: activity_databind_list's adapter variable gets a list whose rows are
 * list_item bindings (name + clickListener). Nothing starts it.
 */
public class DataBindListDemoActivity extends BaseActivity<ActivityDatabindListBinding> {

    @Inject
    ToastUtil toastUtil;

    private final List<String> names = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_databind_list);
        setTitle("DataBinding");
        // Filled before the adapter is set, so the first layout already sees all 20 names; the
        // list never changes afterwards, so no notify call is needed.
        for (int i = 1; i <= 20; i++) {
            names.add("Item " + i);
        }
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.setAdapter(new NameAdapter());
        // Pushes the adapter variable into the layout now instead of at the next frame.
        bindingView.executePendingBindings();
    }

    private static class NameHolder extends RecyclerView.ViewHolder {
        final ListItemBinding binding;

        NameHolder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class NameAdapter extends RecyclerView.Adapter<NameHolder> {
        @Override
        public NameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToParent is false because the RecyclerView adds the row itself.
            return new NameHolder(ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(NameHolder holder, int position) {
            // Final so the listener captures this row's name; each bind replaces the listener, so
            // a recycled holder toasts its new name.
            final String name = names.get(position);
            holder.binding.setName(name);
            holder.binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShortToast(name);
                }
            });
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }
}
