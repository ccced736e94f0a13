/*
 * Keeps one dirty flag for its subclasses. setData, invalidateAll and any change in an observed
 * LiveData set it, and executeBindings clears it. Subclasses then refresh each view through show.
 */
package com.restaurant.indianflavours.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.restaurant.indianflavours.viewmodel.HomeViewModel;

/**
 * Binding of a layout that shows HomeViewModel's LiveData: it rebinds when data or one of them changes.
 */
public abstract class HomeViewModelBinding extends ViewDataBinding {
  protected HomeViewModel mData;

  /**
   * Starts true so hasPendingBindings reports work before any data is set.
   */
  private boolean mDirty = true;

  protected HomeViewModelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // Tags the root view so the runtime can find this binding from it.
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
  }

  protected void show(int localFieldId, LiveData<String> liveData, TextView view) {
    // Registering at a slot replaces whatever LiveData it held, so new data stops the old one from
    // being observed; null just clears the slot.
    updateLiveDataRegistration(localFieldId, liveData);
    view.setText(liveData == null ? null : liveData.getValue());
  }
}
