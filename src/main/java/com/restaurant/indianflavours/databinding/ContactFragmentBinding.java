package com.restaurant.indianflavours.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.restaurant.indianflavours.R;
import com.restaurant.indianflavours.viewmodel.HomeViewModel;

/**
 * Binding for contact_fragment.xml: shows data.phone, data.email and data.openHour.
 */
public class ContactFragmentBinding extends ViewDataBinding {
  public final TextView phone;

  public final TextView email;

  public final TextView openHour;

  private HomeViewModel mData;

  private boolean mDirty = true;

  public ContactFragmentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 3);
    this.phone = root.findViewById(R.id.phone);
    this.email = root.findViewById(R.id.email);
    this.openHour = root.findViewById(R.id.openHour);
    setRootTag(root);
  }

  public HomeViewModel getData() {
    return mData;
  }

  public void setData(HomeViewModel data) {
    this.mData = data;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    mDirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    show(0, mData == null ? null : mData.getPhone(), phone);
    show(1, mData == null ? null : mData.getEmail(), email);
    show(2, mData == null ? null : mData.getOpenHour(), openHour);
  }

  private void show(int localFieldId, LiveData<String> liveData, TextView view) {
    updateLiveDataRegistration(localFieldId, liveData);
    view.setText(liveData == null ? null : liveData.getValue());
  }
}
