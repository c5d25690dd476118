/*
 * Billing activity that fetches its view model through a deferred holder when created, then
 * attaches an observer to that view model's state, with this activity passed as owner.
 */
package ru.rustore.sdk.billingclient.presentation;

import activity.BaseActivity;

import android.os.Bundle;

import androidx.lifecycle.i0;

import factory.ViewModelProducer;

import handler.StateHandler;

import lazy.LazyValue;

import observer.StateObserver;

import viewmodel.BillingViewModel;

public final class RuStoreBillingClientActivity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;

    public final LazyValue viewModelLazy;

    public RuStoreBillingClientActivity() {
        super(0);
        final ViewModelProducer factory = new ViewModelProducer(6, this);
        // Only the producer is stored here; the holder is first asked for its value in onCreate.
        this.viewModelLazy = new LazyValue(factory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the base activity is set up before the view model is
        // fetched.
        i0 state = ((BillingViewModel) this.viewModelLazy.getValue()).state;
        StateHandler handler = new StateHandler(5, this);
        state.d(this, new StateObserver(6, handler));
    }
}
