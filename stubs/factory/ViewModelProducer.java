// Stand-in for the billing SDK's view model factory (factory.ViewModelProducer, kind 6), which no
// registry serves: makes the billing view model.
package factory;

import kotlin.jvm.functions.Function0;
import viewmodel.BillingViewModel;

public final class ViewModelProducer implements Function0<Object> {
    public ViewModelProducer(int kind, Object owner) {
    }

    @Override
    public Object invoke() {
        return new BillingViewModel();
    }
}
