package com.caltevia.android.api;

/**
 * The action SelectRequirementApplierApi takes on an applier: choose or unchoose.
 */
enum SelectState {
    SELECT,
    UNSELECT
}
