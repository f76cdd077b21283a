package e.a.promotion;

public interface PromotionTag {
}
