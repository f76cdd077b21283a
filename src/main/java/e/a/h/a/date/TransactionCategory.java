/*
 * Fixed set of six categories; their declaration order sets each ordinal.
 */
package e.a.h.a.date;

public enum TransactionCategory {
    Transaction,
    CustomerService,
    Promotion,
    OthersTransaction,
    CyteRoExchange,
    SystemSchedule
}
