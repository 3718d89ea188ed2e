package com.anjlab.android.iab.v3;

/** Stand-in for anjlab billing's TransactionDetails. */
public class TransactionDetails {
}
