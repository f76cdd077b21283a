package e.a.promotion;

public enum PromotionSortType {
    Newest, // 最新
    ComingToEnd // 即將結束
}
