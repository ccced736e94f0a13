/*
 * Picks the binding class for an inflated view by comparing the layout id with the two data-bound
 * layouts. Any other id, and every multi-view or tag lookup, yields null or 0.
 */
package androidx.databinding;

import android.view.View;

import com.restaurant.indianflavours.R;
import com.restaurant.indianflavours.databinding.CallFragmentBinding;
import com.restaurant.indianflavours.databinding.ContactFragmentBinding;

/**
 * Created by DataBindingUtil by name: maps each data-bound layout to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.call_fragment) {
      return new CallFragmentBinding(component, view);
    }
    if (layoutId == R.layout.contact_fragment) {
      return new ContactFragmentBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 has a name, the one the runtime uses for all properties; any other id maps to
    // null.
    return id == 0 ? "_all" : null;
  }
}
