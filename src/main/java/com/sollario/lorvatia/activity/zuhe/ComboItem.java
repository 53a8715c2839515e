/*
 * Holds one combo row, which is either a product or a benefit used as a radio group. ComboAdapter
 * reads isRadioGroup to choose which of the two fields to show, and reads selectable to decide
 * whether the row is enabled.
 */
package com.sollario.lorvatia.activity.zuhe;

import com.lorvatia.proto.InsuranceProto.Benefit;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;

public class ComboItem {
    public InsuranceProduct product;
    public Benefit radioGroup;
    public boolean checked;
    public boolean isRadioGroup;
    public boolean selectable;
    public boolean highlighted;
    public ComboItem(InsuranceProduct product, Benefit radioGroup, boolean checked, boolean isRadioGroup, boolean selectable, boolean highlighted) {
        this.product = product;
        this.radioGroup = radioGroup;
        this.checked = checked;
        this.isRadioGroup = isRadioGroup;
        this.selectable = selectable;
        this.highlighted = highlighted;
    }
}
