/*
 * Callback pair for the packet data fragment's filter choice. Each callback hides the keyboard of
 * the binding's text field, records the choice in the fragment's isAllSelected flag, and asks the
 * fragment's view model to rebuild its product list for that choice.
 */
package com.garlazo.payments.ppob.base.view;

import com.garlazo.databinding.FragmentPacketDataBinding;
import com.garlazo.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Switches the packet data product filter; label 0 shows the filtered products, any other label shows all.
public final class PacketDataFilterInvoker implements Function0 {
    public final int label;
    public final FragmentPacketDataBinding binding;
    public final PacketDataFragment fragment;

    public PacketDataFilterInvoker(FragmentPacketDataBinding fragmentPacketDataBinding, PacketDataFragment packetDataFragment, int label) {
        this.label = label;
        this.binding = fragmentPacketDataBinding;
        this.fragment = packetDataFragment;
    }

    private Object selectFiltered() {
        ExtensionsKt.hideKeyboard(this.binding.editText);
        // The fragment field and the view model argument carry the same value, false here and true
        // in selectAll. Changing one without the other leaves them out of step.
        this.fragment.isAllSelected = false;
        this.fragment.getViewModel().changeProductsBasedOnFilterSelected(false);
        return Unit.INSTANCE;
    }

    private Object selectAll() {
        ExtensionsKt.hideKeyboard(this.binding.editText);
        this.fragment.isAllSelected = true;
        this.fragment.getViewModel().changeProductsBasedOnFilterSelected(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 0:
                return selectFiltered();
            default:
                return selectAll();
        }
    }
}
