/*
 * Holds one nested interface that adds no members to its parent type.
 */
package com.lorvatia.proto;

public final class InsuranceProto {

    public interface BenefitOrBuilder extends com.google.a.w {
    }
}
