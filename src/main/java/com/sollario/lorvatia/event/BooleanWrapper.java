package com.sollario.lorvatia.event;

public class BooleanWrapper {
    public boolean refresh;

    /**
     * The result argument ends up in the refresh field.
     */
    public BooleanWrapper(boolean result) {
        this.refresh = result;
    }
}
