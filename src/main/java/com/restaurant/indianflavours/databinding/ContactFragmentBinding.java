/*
 * Fills the contact layout's three text views from the view model's LiveData. Each value is
 * observed in its own slot, so a change in any one of them marks the binding for rebind.
 */
package com.restaurant.indianflavours.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.restaurant.indianflavours.R;

/**
 * Binding for contact_fragment.xml: shows data.phone, data.email and data.openHour.
 */
public class ContactFragmentBinding extends HomeViewModelBinding {
  public final TextView phone;

  public final TextView email;

  public final TextView openHour;

  public ContactFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots, one for each show id 0 to 2 below; a new field needs both a new id and a higher
    // count.
    super(bindingComponent, root, 3);
    this.phone = root.findViewById(R.id.phone);
    this.email = root.findViewById(R.id.email);
    this.openHour = root.findViewById(R.id.openHour);
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    show(0, mData == null ? null : mData.getPhone(), phone);
    show(1, mData == null ? null : mData.getEmail(), email);
    show(2, mData == null ? null : mData.getOpenHour(), openHour);
  }
}
