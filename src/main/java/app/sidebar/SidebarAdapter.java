/*
 * Drives a RecyclerView sidebar: each SideBarItem2 in the adapter's list is mapped by class to an
 * integer view type, that type picks a layout and a holder class, and onBindViewHolder fills the
 * holder and then applies the selected-row styling. Every holder keeps the list reference,
 * listeners and expansion record that the adapter held when the holder was created, so items,
 * topAreaListener, navigationListener and expandListener should be in place before holders are
 * made. Row clicks report to ItemActionListener, usually tracking before navigating. Expandable
 * rows also drive ExpandListener to insert or remove child rows, and they record the open row in
 * one SideBarParentChooseItem that all of them share.
 */
package app.sidebar;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.badge.SidebarIconBadgeView;
import e.a.promotion2.PromotionType;
import com.torlanix.base.views.custom.IconTextView;
import com.torlanix.data.model.sidebar.SideBarActivity;
import com.torlanix.data.model.sidebar.SideBarParentChooseItem;
import com.torlanix.sidebar.events.SideBarViewItemClickEvnet;
import com.torlanix.sidebar.newsidebar.SidebarTopAreaView;

import app.core.TorlaNixApp;
import app.core.R;
import app.link.type.LinkType;
import app.resources.ResourceProvider;
import app.sidebar.item.ActionSideBarItem;
import app.sidebar.item.AddLineItem;
import app.sidebar.item.CategorySideBarItem;
import app.sidebar.item.CustomLinkItem;
import app.sidebar.item.CustomSideBarItem;
import app.sidebar.item.InfoModuleSideBarItem;
import app.sidebar.item.NavigationSideBarItem;
import app.sidebar.item.RefereeSideBarItem;
import app.sidebar.item.ResourceSideBarItem;
import app.sidebar.item.SideBarExpandableItem;
import app.sidebar.item.SideBarItem;
import app.sidebar.item.SideBarItem2;
import app.sidebar.item.SideBarLinkItem;
import app.sidebar.item.SideBarNavigateItem;
import app.sidebar.item.SideBarState;
import app.sidebar.item.SideBarTitleItem;
import app.sidebar.item.StringSideBarItem;
import app.sidebar.item.TitleSideBarItem;
import app.sidebar.item.UrlSideBarItem;
import app.theme.ColorResources;
import app.theme.ThemeColorKey;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.ui.helper.LocaleUtils;

import java.util.List;

/**
 * View types are plain integers returned by getItemViewType and matched in onCreateViewHolder, so
 * the two methods have to change together; a type with no branch in onCreateViewHolder falls
 * through to a NormalItemViewHolder with the normal item layout.
 */
public class SidebarAdapter extends SidebarBaseAdapter {

    /**
     * Callbacks a holder fires when a row is tapped; most holders call onTrackClick and then
     * onNavigate from the same click.
     */
    public interface ItemActionListener {
        /**
         * navName comes from the item's getNavigateName, or is the literal "NonNavigation" for
         * category rows that only expand; position is the adapter index the holder recorded at its
         * last bind.
         */
        void onNavigate(String navName, Bundle bundle, int position);

        /**
         * Analytics hook: category is a string resource chosen per row kind, and eventId,
         * eventLabel and eventValue carry an id from the row's bundle, the row title and a link
         * URL where a holder has them, with null for any part a holder does not supply.
         */
        void onTrackClick(String category, String eventId, String eventLabel, String eventValue);
    }

    /**
     * Callbacks through which expandable holders ask the owner to add or remove a row's child
     * items; viewType is the clicked holder's view type.
     */
    public interface ExpandListener {
        /**
         * Receives the row index, the row item and its next list; the position arithmetic in
         * ExpandableItemViewHolder assumes the entries of nextList end up directly below position.
         */
        void onExpand(int position, SideBarItem2 sideBarItem, List<? extends SideBarItem2> nextList, int viewType);

        /**
         * count is the size of the row's next list, which is the number of child rows that sit
         * below position.
         */
        void onCollapse(int position, int count, int viewType);

        /**
         * Fired after every expand, collapse or switch, with the clicked index as it was before
         * any child rows were removed.
         */
        void onPositionClick(int position);
    }

    /**
     * Shared by reference with each holder created from it; holders read it at bind and click
     * time, so changes to its contents reach them, while assigning a new list here leaves holders
     * that already exist reading the earlier one.
     */
    public List<SideBarItem2> items;
    /**
     * Handed to each TopAreaViewHolder only when that holder is created.
     */
    public SidebarTopAreaView.OnTopAreaClickListener topAreaListener;
    /**
     * Passed into holders at creation; reassigning it afterwards does not reach holders that
     * already exist.
     */
    public ItemActionListener navigationListener;
    public ExpandListener expandListener;

    /**
     * Index of the row drawn as selected; -1 matches no adapter position, so no row is selected.
     * It is compared with the position only on bind, so a change shows only once the affected rows
     * are rebound.
     */
    public int selectedPosition = -1;
    /**
     * One expansion record for the whole list: every CategoryViewHolder and SubCategoryViewHolder
     * receives this same instance, which lets a click on one row collapse a row that a different
     * holder expanded.
     */
    public SideBarParentChooseItem chooseItem = new SideBarParentChooseItem();

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * The checks run top to bottom and the first matching instanceof wins, so an item class that
     * extends another listed class takes the earlier type. Anything that matches none gets 8,
     * which onCreateViewHolder handles in its default branch. Example: a ResourceSideBarItem
     * returns 1, which has no branch in onCreateViewHolder, so it also ends up as a
     * NormalItemViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        SideBarItem2 item = items.get(position);
        if (item instanceof TitleSideBarItem) {
            // Title items are split by content: a non-null, non-empty title gives 2 and the header
            // text is shown, while a null or empty title gives 20 and the title-less layout; both
            // "" and null give 20.
            return item.getSideBarTitle() != null && !item.getSideBarTitle().isEmpty()
                    ? 2 : 20;
        } else if (item instanceof ResourceSideBarItem) {
            return 1;
        } else if (item instanceof InfoModuleSideBarItem) {
            return 13;
        } else if (item instanceof AddLineItem) {
            return 3;
        } else if (item instanceof SideBarItem) {
            return 9;
        } else if (item instanceof CategorySideBarItem) {
            return 10;
        } else if (item instanceof SideBarActivity) {
            return 11;
        } else if (item instanceof RefereeSideBarItem) {
            return 12;
        } else if (item instanceof NavigationSideBarItem) {
            return 14;
        } else if (item instanceof StringSideBarItem) {
            return 16;
        } else if (item instanceof SideBarTitleItem) {
            return 24;
        } else if (item instanceof UrlSideBarItem) {
            return 17;
        } else if (item instanceof CustomSideBarItem) {
            return 18;
        } else if (item instanceof CustomLinkItem) {
            return 19;
        } else if (item instanceof ActionSideBarItem) {
            return 21;
        } else if(item instanceof SideBarExpandableItem) {
            // The expandable item type is drawn by the top area layout and TopAreaViewHolder, not
            // by an expandable row holder.
            return 6430;
        } else if(item instanceof SideBarLinkItem) {
            return 22;
        } else if(item instanceof SideBarNavigateItem) {
            return 23;
        }
        return 8;
    }

    /**
     * Inflates with attachToRoot false, since RecyclerView attaches the view itself, and passes
     * the adapter's current list and listeners into the holder constructor. Several types share a
     * holder: 9 and 19 use CategoryListChildViewHolder, 10 and 18 use SubCategoryViewHolder, and
     * 12, 21 and every unlisted type use NormalItemViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        View view;
        if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_section_header, parent, false);
            // true makes bind copy the item title into the header.
            holder = new SectionTitleViewHolder(view, items, true);
        } else if (viewType == 20) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_section_no_content, parent, false);
            // false makes bind leave the header text as the layout provides it.
            holder = new SectionTitleViewHolder(view, items, false);
        } else if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_normal_item, parent, false);
            holder = new AddToLineViewHolder(view, items, this.navigationListener);
        } else if (viewType == 9) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_categorylist_child_item, parent, false);
            holder = new CategoryListChildViewHolder(view, items, this.navigationListener);
        } else if (viewType == 10) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_normal_item, parent, false);
            // Categories and sub-categories get the shared chooseItem and both listeners, so their
            // clicks can expand or collapse children.
            holder = new SubCategoryViewHolder(view, items, this.chooseItem, this.expandListener, this.navigationListener);
        } else if (viewType == 11) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_normal_item, parent, false);
            holder = new CategoryViewHolder(view, items, this.chooseItem, this.expandListener, this.navigationListener);
        } else if (viewType == 12) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_normal_item, parent, false);
            holder = new NormalItemViewHolder(view, items, this.navigationListener);
        } else if (viewType == 13) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_normal_item, parent, false);
            holder = new ContentViewHolder(view, items, this.navigationListener);
        } else if (viewType == 14) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_normal_item, parent, false);
            holder = new LinkViewHolder(view, items, this.navigationListener);
        } else if (viewType == 16) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_section_header, parent, false);
            // Type 16 is produced only for StringSideBarItem, whose title field this holder reads
            // directly.
            holder = new SectionHeaderViewHolder(view, items);
        } else if (viewType == 24) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_category_empty, parent, false);
            // Type 24 comes only from SideBarTitleItem, the one class EmptyViewHolder fills in.
            holder = new EmptyViewHolder(view, items);
        } else if (viewType == 17) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_normal_item, parent, false);
            // Type 17 comes only from UrlSideBarItem, so this holder's badge click branch applies
            // to all of its rows.
            holder = new SidebarBadgeViewHolder(view, items, this.navigationListener);
        } else if (viewType == 18) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_normal_item, parent, false);
            // Custom items reuse the sub-category holder, which checks for type 18 in bind to
            // allow two title lines.
            holder = new SubCategoryViewHolder(view, items, this.chooseItem, this.expandListener, this.navigationListener);
        } else if (viewType == 19) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_categorylist_child_item, parent, false);
            holder = new CategoryListChildViewHolder(view, items, this.navigationListener);
        } else if (viewType == 21) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_normal_item, parent, false);
            // Set once per created view; RecyclerView reuses a holder only for rows of the same
            // view type, so this description stays right for every row the view later shows.
            view.setContentDescription(TorlaNixApp.application.getString(R.string.content_des_sidebar_fan_page));
            holder = new NormalItemViewHolder(view, items, this.navigationListener);
        } else if (viewType == 6430) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_top_area, parent, false);
            // Type 6430 gets the top area view instead of a list row.
            holder = new TopAreaViewHolder(view, items, this.topAreaListener);
        } else if (viewType == 22){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_switch_lang_item, parent, false);
            // Language and currency rows use their own layouts, which add a text view for the
            // current language or currency.
            holder = new LanguageViewHolder(view, items, this.navigationListener);
        } else if (viewType == 23){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_switch_currency_item, parent, false);
            holder = new CurrencyViewHolder(view, items, this.navigationListener);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sidebar_normal_item, parent, false);
            holder = new NormalItemViewHolder(view, items, this.navigationListener);
        }
        return holder;
    }

    /**
     * Runs bind first and the selection styling second, so the selection styling is applied on top
     * of whatever bind set. Both branches set the state explicitly because a recycled holder still
     * carries the styling of the row it showed last.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {
        final BaseViewHolder holder = (BaseViewHolder) baseHolder;
        holder.bind(position);
        if (selectedPosition == position) {
            holder.itemView.setSelected(true);
            holder.setSelectedState(true);
        } else {
            holder.itemView.setSelected(false);
            holder.setSelectedState(false);
        }

        // A new touch listener is attached on every bind and replaces the one from the previous
        // row this view showed.
        holder.itemView.setOnTouchListener(new ViewTouchListener(this, holder));
    }

    /**
     * Plain row holder and the base for most other row holders. The constructor looks up the views
     * and applies the theme colours once, so a theme change reaches only holders created
     * afterwards.
     */
    public static class NormalItemViewHolder extends BaseViewHolder {
        public List<SideBarItem2> items;
        public SidebarIconBadgeView iconView;
        public TextView titleView;
        public final TextView selectedBar;
        public ImageView arrowView;
        public TextView badgeView;
        /**
         * Index of the row bound last, written by bind through setPosition and read by the click
         * listener. Subclasses that override setPosition store the index in their own field and
         * replace this click listener with one that reads that field.
         */
        public int position = 0;

        public NormalItemViewHolder(View itemView, List<SideBarItem2> items, ItemActionListener listener) {
            super(itemView);
            this.items = items;

            iconView = itemView.findViewById(R.id.sidebar_item_icon);
            titleView = itemView.findViewById(R.id.sidebar_item_title);
            selectedBar = itemView.findViewById(R.id.sidebar_item_selected_bar);
            UiHelper.setTintedBackground(
                    selectedBar,
                    ThemeColorManager.getInstance().getPressedColor(itemView.getContext().getResources().getColor(R.color.sidebar_item_background)),
                    ThemeColorManager.getInstance().getNormalColor(Color.parseColor("#00000000")));
            UiHelper.setTintedTextColor(
                    titleView,
                    ThemeColorManager.getInstance().getTextColor(itemView.getContext().getResources().getColor(R.color.font_side_menu)),
                    ThemeColorManager.getInstance().getTextColor(Color.parseColor("#333333")));
            arrowView = itemView.findViewById(R.id.sidebar_item_arrow);
            badgeView = itemView.findViewById(R.id.sidebar_item_badge);
            UiHelper.setBadgeStyle(badgeView);
            badgeView.setTextColor(ThemeColorManager.getInstance().getBadgeTextColor(ColorResources.getSideBadgeFontColor()));

            UiHelper.setTintedBackground(
                    itemView,
                    ThemeColorManager.getInstance().getPressedColor(itemView.getContext().getResources().getColor(R.color.sidebar_item_background)),
                    ThemeColorManager.getInstance().getNormalColor(itemView.getContext().getResources().getColor(R.color.sidebar_item_background)));

            // Read once on the freshly inflated view; later bold and size changes come from
            // setSelectedState, which runs after every bind.
            if (itemView.isActivated()) {
                titleView.setTypeface(null, Typeface.BOLD);
                titleView.setTextSize(15);
            }
            titleView.setSingleLine();

            // The click reads the field position when it fires, so it acts on whichever row this
            // holder was bound to last; tracking is sent before navigation.
            itemView.setOnClickListener(v -> {
                listener.onTrackClick(v.getContext().getString(R.string.fa_side_bar_nav_menu), null, items.get(position).getSideBarTitle(), null);
                listener.onNavigate(items.get(position).getNavigateName(), items.get(position).getBundle(), position);
            });
        }

        @Override
        public void bind(int position) {
            titleView.setText(items.get(position).getSideBarTitle());
            // A drawable id of 0 means no icon. The icon is then hidden with GONE, which also
            // removes its space, and it is shown again when a later row has an icon.
            if (items.get(position).getDrawable() != 0) {
                iconView.setImageResource(items.get(position).getDrawable());
                UiHelper.tintImageViewDrawable(
                        iconView.iconView,
                        ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getBorderColor(), R.color.default_sub_theme_color),
                        ThemeColorManager.getInstance().getIconColor(Color.parseColor("#BBBBBB")));
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }

            // The arrow marks rows with a non-empty next list; a null list and an empty list both
            // hide it.
            if (items.get(position).getNextList() != null && items.get(position).getNextList().size() > 0) {
                arrowView.setVisibility(View.VISIBLE);
            } else {
                arrowView.setVisibility(View.GONE);
            }

            // Badge rules: null hides the badge. Text that Integer.parseInt accepts is shown only
            // when above zero, so "3" is shown while "0" and "-2" hide the badge. Any other text,
            // such as "N" or "New", is shown as it is.
            if (items.get(position).getBadge() != null) {
                Integer result = null;
                try {
                    // A successful parse leaves result non-null, which selects the numeric branch
                    // below; a NumberFormatException leaves it null.
                    result = Integer.parseInt(items.get(position).getBadge());
                } catch (NumberFormatException e) {
                    String msg = "isNumber failed" + e;
                }
                if (result != null) {
                    if (Integer.valueOf(Integer.parseInt(items.get(position).getBadge())) > 0) {
                        badgeView.setText(items.get(position).getBadge());
                        badgeView.setVisibility(View.VISIBLE);

                        if (items.get(position).getBadge().equals("N")) {
                            UiHelper.setCircleBadgeStyle(badgeView);
                            UiHelper.setTintedTextColor(
                                    badgeView,
                                    ThemeColorManager.getInstance().getMainThemeColorOr(ColorResources.getSideBadgeFontColor(), R.color.default_main_theme_color),
                                    ThemeColorManager.getInstance().getNormalTextColor(ColorResources.getSideBadgeFontColor()));
                        }

                    } else {
                        badgeView.setVisibility(View.GONE);
                    }
                } else {
                    badgeView.setText(items.get(position).getBadge());
                    badgeView.setVisibility(View.VISIBLE);
                    // The text "N" switches the badge to the circle style, tinted with the side
                    // badge font colour.
                    if (items.get(position).getBadge().equals("N")) {
                        UiHelper.setCircleBadgeStyle(badgeView);
                        UiHelper.setTintedTextColor(
                                badgeView,
                                ThemeColorManager.getInstance().getNormalColor(ColorResources.getSideBadgeFontColor()),
                                ThemeColorManager.getInstance().getNormalColor(ColorResources.getSideBadgeFontColor()));
                    }
                }
            } else {
                badgeView.setVisibility(View.GONE);
            }
            // A virtual call, so subclasses that override setPosition record the index in their
            // own field.
            setPosition(position);
        }

        /**
         * Selected rows get bold 15 sp titles and other rows normal 13 sp; TextView.setTextSize
         * with one argument takes scaled pixels. Both branches set both properties, so a recycled
         * view keeps nothing of the other row's look.
         */
        @Override
        public void setSelectedState(boolean isSelected) {
            if (isSelected) {
                titleView.setTypeface(null, Typeface.BOLD);
                titleView.setTextSize(15);
            } else {
                titleView.setTypeface(null, Typeface.NORMAL);
                titleView.setTextSize(13);
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Child-row holder built directly on BaseViewHolder, so none of NormalItemViewHolder's setup
     * applies; its icon is drawn as a view background and tinted on each bind.
     */
    public static class CategoryListChildViewHolder extends BaseViewHolder {
        public List<SideBarItem2> items;
        public ItemActionListener listener;
        public SidebarIconBadgeView iconView;
        public TextView titleView;
        public ImageView arrowView;
        public TextView badgeView;
        public int position = 0;

        public CategoryListChildViewHolder(View itemView, List<SideBarItem2> items, ItemActionListener listener) {
            super(itemView);
            this.items = items;
            iconView = itemView.findViewById(R.id.sidebar_item_icon);
            titleView = itemView.findViewById(R.id.sidebar_item_title);
            arrowView = itemView.findViewById(R.id.sidebar_item_arrow);
            badgeView = itemView.findViewById(R.id.sidebar_item_badge);
            UiHelper.setBadgeStyle(badgeView);
            badgeView.setTextColor(ThemeColorManager.getInstance().getBadgeTextColor(ColorResources.getSideBadgeFontColor()));

            // The background pairs a pressed colour with a normal colour looked up from the CMS
            // colour settings under "regularColor", with a literal default and a resource colour
            // supplied.
            int pressedColor = ThemeColorManager.getInstance().getPressedColor(Color.parseColor("#D1D1D1"));
            ThemeColorManager colorManager = ThemeColorManager.getInstance();
            int defaultColor = Color.parseColor("#F1F1F1");
            ThemeColorKey regularColor = ThemeColorKey.regularColor;
            UiHelper.setTintedBackground(itemView, pressedColor,
                    colorManager.getCmsColor("regularColor", defaultColor, app.core.base.common.R.color.cms_color_black_97));

            this.listener = listener;

            // Analytics values come from the row's bundle: the custom link URL string, and an id
            // taken from the category-id extra and then overwritten by the activityId extra when
            // that one is present. Example: a bundle with category id 12 and activityId 7 reports
            // "7", and one with only category id 12 reports "12"; a null bundle sends both values
            // as null. getInt returns -1 for a missing key, so a stored -1 also counts as missing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String categoryId = null;
                    String categoryUrl = null;
                    if (items.get(position).getBundle() != null) {
                        categoryUrl = items.get(position).getBundle().getString("com.torlanix.cms.customlinkurl");
                        if (items.get(position).getBundle().getInt("com.torlanix.extra.categoryId", -1) != -1) {
                            categoryId = String.valueOf(items.get(position).getBundle().getInt("com.torlanix.extra.categoryId"));
                        }
                        if (items.get(position).getBundle().getInt("activityId", -1) != -1) {
                            categoryId = String.valueOf(items.get(position).getBundle().getInt("activityId"));
                        }
                    }
                    listener.onTrackClick(itemView.getContext().getString(R.string.fa_side_bar_sub_category), categoryId, items.get(position).getSideBarTitle(), categoryUrl);
                    // Navigation receives the row's bundle unchanged.
                    listener.onNavigate(items.get(position).getNavigateName(), items.get(position).getBundle(), position);
                }
            });
        }

        @Override
        public void bind(int position) {
            titleView.setText(items.get(position).getSideBarTitle());
            // setBackgroundResource(0) removes the background; the branch below then puts a
            // placeholder in for rows without an icon.
            iconView.setBackgroundResource(items.get(position).getDrawable());
            if (items.get(position).getDrawable() == 0) {
                iconView.setBackgroundResource(R.drawable.sidebar_item);
                // INVISIBLE, unlike GONE, keeps the icon's space, so the title stays at the same
                // indent as rows that have an icon.
                iconView.setVisibility(View.INVISIBLE);
            } else {
                iconView.setVisibility(View.VISIBLE);
            }

            UiHelper.setTintedBackground(iconView,
                    ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getBorderColor(), R.color.default_sub_theme_color),
                    ThemeColorManager.getInstance().getIconColor(ResourceProvider.getInstance().getResources().getColor(app.core.base.common.R.color.icon_sidebar_all)));
            // Child rows never show the arrow, whatever their next list holds.
            arrowView.setVisibility(View.GONE);
            // The same numeric rule as the plain row applies: positive integers are shown and zero
            // or negative values hide the badge. Other text is first tried as a PromotionType
            // constant name and is shown raw when it is not one.
            if (items.get(position).getBadge() != null) {
                Integer result = null;
                try {
                    result = Integer.parseInt(items.get(position).getBadge());
                } catch (NumberFormatException e) {
                    String msg = "isNumber failed" + e;
                }
                if (result != null) {
                    if (Integer.valueOf(Integer.parseInt(items.get(position).getBadge())) > 0) {
                        badgeView.setText(items.get(position).getBadge());
                        badgeView.setVisibility(View.VISIBLE);
                        UiHelper.setBadgeStyle(badgeView);
                    } else {
                        badgeView.setVisibility(View.GONE);
                    }
                } else {
                    boolean isEnumBadgeText = false;
                    try {
                        // Enum valueOf matches the exact constant name, case included, and throws
                        // IllegalArgumentException for anything else, which here means the text is
                        // shown as it is.
                        PromotionType.valueOf(items.get(position).getBadge());
                        isEnumBadgeText = true;
                    } catch (IllegalArgumentException exception) {
                        isEnumBadgeText = false;
                    }
                    if (isEnumBadgeText) {
                        // The mapping goes by ordinal, so it follows the declaration order of
                        // PromotionType: the first three constants show the promote, free gift and
                        // combined labels, and the fourth hides the badge. Reordering the enum
                        // changes which label each value gets.
                        switch (PromotionType.valueOf(items.get(position).getBadge()).ordinal()) {
                            case 0:
                                badgeView.setText(TorlaNixApp.getAppResources().getString(R.string.sidebar_badges_promote));
                                badgeView.setVisibility(View.VISIBLE);
                                UiHelper.setBadgeStyle(badgeView);
                                break;
                            case 1:
                                badgeView.setText(TorlaNixApp.getAppResources().getString(R.string.sidebar_badges_freegift));
                                badgeView.setVisibility(View.VISIBLE);
                                UiHelper.setBadgeStyle(badgeView);
                                break;
                            case 2:
                                badgeView.setText(TorlaNixApp.getAppResources().getString(R.string.sidebar_badges_promote_and_freegift));
                                badgeView.setVisibility(View.VISIBLE);
                                UiHelper.setBadgeStyle(badgeView);
                                break;
                            case 3:
                                badgeView.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        badgeView.setText(items.get(position).getBadge());
                        badgeView.setVisibility(View.VISIBLE);
                        UiHelper.setBadgeStyle(badgeView);
                    }
                }

            } else {
                badgeView.setVisibility(View.GONE);
            }
            // Recorded for the click listener, which reads it when a click happens.
            this.position = position;
        }

        @Override
        public void setSelectedState(boolean isSelected) {
            if (isSelected) {
                titleView.setTypeface(null, Typeface.BOLD);
                titleView.setTextSize(15);
            } else {
                titleView.setTypeface(null, Typeface.NORMAL);
                titleView.setTextSize(13);
            }
        }
    }

    /**
     * Top-level category row: its click hook reports the tap and a "NonNavigation" navigation, and
     * then ExpandableItemViewHolder's listener expands or collapses its children.
     */
    public static class CategoryViewHolder extends ExpandableItemViewHolder {
        public List<SideBarItem2> items;

        public CategoryViewHolder(View categoryView, List<SideBarItem2> items, SideBarParentChooseItem chooseItem,
                                  ExpandListener expandListener, ItemActionListener navigationListener) {
            super(categoryView, items, chooseItem, expandListener, navigationListener);
            // The base listener passes holder.getItemViewType() to ExpandListener, so holder has
            // to be set before the first click.
            this.holder = this;
            this.items = items;
            this.titleView.setSingleLine();

            // Assigned after super() returns; this works because the listener installed by the
            // base constructor looks up clickListener only when a click happens.
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigationListener.onTrackClick(categoryView.getContext().getString(R.string.fa_side_bar_category), null,
                            items.get(clickPosition).getSideBarTitle(), null);
                    // A fresh empty Bundle is sent, not the item's own bundle.
                    navigationListener.onNavigate("NonNavigation", new Bundle(), clickPosition);
                }
            };
        }

        @Override
        public void bind(int position) {
            // expandableItems and items are the same list, both set from the constructor argument.
            titleView.setText(expandableItems.get(position).getSideBarTitle());

            if (expandableItems.get(position).getDrawable() != 0) {
                iconView.setImageResource(expandableItems.get(position).getDrawable());
                UiHelper.tintImageViewDrawable(
                        iconView.iconView,
                        ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getBorderColor(), R.color.default_sub_theme_color),
                        ThemeColorManager.getInstance().getIconColor(Color.parseColor("#BBBBBB")));
            } else {
                this.iconView.setVisibility(View.GONE);
            }

            if (items.get(position).getNextList() != null && items.get(position).getNextList().size() > 0) {
                arrowView.setVisibility(View.VISIBLE);
            } else {
                arrowView.setVisibility(View.GONE);
            }

            // getExpend picks the up arrow for expanded rows and the down arrow for the rest; the
            // arrow drawable is fetched and tinted again on every bind.
            if (items.get(position).getExpend()) {
                arrowView.setImageDrawable(getUpArrow());
            } else {
                arrowView.setImageDrawable(getDownArrow());
            }
            // clickPosition is the index that both the base click listener and clickListener use
            // for this row.
            this.clickPosition = position;
        }
    }

    /**
     * Sub-category row, also used for custom items (type 18). It renders like a plain row with
     * arrow and badge and sends tracking with ids from the bundle. It then navigates, or, when the
     * row has children, sends "NonNavigation" and leaves the expansion to the base listener.
     */
    public static class SubCategoryViewHolder extends ExpandableItemViewHolder {
        /**
         * Row index read by the click hook; bind and setPosition keep it equal to clickPosition.
         */
        public int selectedIndex = 0;
        /**
         * Index of the first CategorySideBarItem in the list when this holder was built, or 0 if
         * there was none; it is not recomputed when the list changes.
         */
        public int firstChildIndex = 0;
        public List<SideBarItem2> items;

        public SubCategoryViewHolder(View view,
                                     List<SideBarItem2> items,
                                     SideBarParentChooseItem chooseItem,
                                     ExpandListener expandListener,
                                     ItemActionListener navigationListener) {
            super(view, items, chooseItem, expandListener, navigationListener);
            this.items = items;
            this.holder = this;
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String categoryId = null;
                    String categoryUrl = null;
                    // Only the category-id extra is read here, not activityId; a null bundle
                    // leaves both values null.
                    if (SubCategoryViewHolder.this.items.get(selectedIndex).getBundle() != null) {
                        categoryUrl = SubCategoryViewHolder.this.items.get(selectedIndex).getBundle()
                                .getString("com.torlanix.cms.customlinkurl");
                        if (SubCategoryViewHolder.this.items.get(selectedIndex).getBundle()
                                .getInt("com.torlanix.extra.categoryId", -1) != -1) {
                            categoryId = String.valueOf(items.get(selectedIndex).getBundle().getInt("com.torlanix.extra.categoryId"));
                        }
                    }
                    navigationListener.onTrackClick(v.getContext().getString(R.string.fa_side_bar_category),
                            categoryId, items.get(selectedIndex).getSideBarTitle(), categoryUrl);
                    // Rows with a non-empty next list navigate as "NonNavigation" with their
                    // bundle, and leaf rows navigate to their own name. In both cases the base
                    // listener runs next, and it expands only when there are children.
                    if (SubCategoryViewHolder.this.items.get(selectedIndex).getNextList() != null
                            && SubCategoryViewHolder.this.items.get(selectedIndex).getNextList().size() > 0) {
                        navigationListener.onNavigate("NonNavigation",
                                items.get(selectedIndex).getBundle(), selectedIndex);
                    } else {
                        navigationListener.onNavigate(SubCategoryViewHolder.this.items.get(selectedIndex).getNavigateName(),
                                SubCategoryViewHolder.this.items.get(selectedIndex).getBundle(), selectedIndex);
                    }
                }
            };

            // A linear scan that stops at the first match, done once for each holder created.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CategorySideBarItem) {
                    firstChildIndex = i;
                    break;
                }
            }
        }

        @Override
        public void bind(int position) {

            // Numbers rows relative to the first category row. Example: with the first
            // CategorySideBarItem at index 4, the row at position 6 gets the category description
            // followed by "2"; when none was found, the suffix is the raw position.
            itemView.setContentDescription(TorlaNixApp.application.getString(R.string.content_des_sidebar_category) +
                    (position - firstChildIndex));

            titleView.setText(items.get(position).getSideBarTitle());
            // Type 18 (custom items) allows two title lines, and type 10 stays single-line.
            if (getItemViewType() == 18) {
                titleView.setMaxLines(2);
            } else {
                titleView.setSingleLine();
            }

            if (items.get(position).getDrawable() != 0) {
                iconView.setImageResource(items.get(position).getDrawable());
                UiHelper.tintImageViewDrawable(
                        iconView.iconView,
                        ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getBorderColor(), R.color.default_sub_theme_color),
                        ThemeColorManager.getInstance().getIconColor(Color.parseColor("#BBBBBB")));
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }

            if (items.get(position).getNextList() != null
                    && items.get(position).getNextList().size() > 0) {
                arrowView.setVisibility(View.VISIBLE);
            } else {
                arrowView.setVisibility(View.GONE);
            }

            if (items.get(position).getExpend()) {
                arrowView.setImageDrawable(getUpArrow());
            } else {
                arrowView.setImageDrawable(getDownArrow());
            }

            // Badge handling matches CategoryListChildViewHolder, but uses the sidebar_badge_
            // string resources instead of sidebar_badges_.
            if (items.get(position).getBadge() != null) {
                Integer result = null;
                try {
                    result = Integer.parseInt(items.get(position).getBadge());
                } catch (NumberFormatException e) {
                    String msg = "isNumber failed" + e;
                }
                if (result != null) {
                    if (Integer.valueOf(Integer.parseInt(items.get(position).getBadge())) > 0) {
                        badgeView.setText(items.get(position).getBadge());
                        badgeView.setVisibility(View.VISIBLE);
                        UiHelper.setBadgeStyle(badgeView);
                    } else {
                        badgeView.setVisibility(View.GONE);
                    }
                } else {
                    boolean isEnumBadgeText = false;
                    try {
                        PromotionType.valueOf(items.get(position).getBadge());
                        isEnumBadgeText = true;
                    } catch (IllegalArgumentException exception) {
                        isEnumBadgeText = false;
                    }
                    if (isEnumBadgeText) {
                        switch (PromotionType.valueOf(items.get(position).getBadge()).ordinal()) {
                            case 0:
                                badgeView.setText(TorlaNixApp.getAppResources().getString(R.string.sidebar_badge_promote));
                                badgeView.setVisibility(View.VISIBLE);
                                UiHelper.setBadgeStyle(badgeView);
                                break;
                            case 1:
                                badgeView.setText(TorlaNixApp.getAppResources().getString(R.string.sidebar_badge_freegift));
                                badgeView.setVisibility(View.VISIBLE);
                                UiHelper.setBadgeStyle(badgeView);
                                break;
                            case 2:
                                badgeView.setText(TorlaNixApp.getAppResources()
                                        .getString(R.string.sidebar_badge_promote_and_freegift));
                                badgeView.setVisibility(View.VISIBLE);
                                UiHelper.setBadgeStyle(badgeView);
                                break;
                            case 3:
                                badgeView.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        badgeView.setText(items.get(position).getBadge());
                        badgeView.setVisibility(View.VISIBLE);
                        UiHelper.setBadgeStyle(badgeView);
                    }
                }
            } else {
                badgeView.setVisibility(View.GONE);
            }
            // Both indices are updated, so the click hook (selectedIndex) and the base expansion
            // logic (clickPosition) act on the same row.
            selectedIndex = position;
            this.clickPosition = position;
        }

        @Override
        public void setPosition(int position) {
            selectedIndex = position;
            this.clickPosition = position;
        }
    }

    /**
     * Base for rows that can open a list of children below them. Every click first runs the
     * subclass's clickListener. Then, for rows with a non-empty next list, the clicked index is
     * compared with the one held in the shared chooseItem to expand this row, collapse it, or
     * collapse the open row and expand this one.
     */
    public static class ExpandableItemViewHolder extends NormalItemViewHolder {
        /**
         * Supplied by the subclass constructor; it is invoked first on every click and must not be
         * null by then.
         */
        public View.OnClickListener clickListener;
        public int clickPosition;
        /**
         * Set by subclasses to the holder itself; its getItemViewType() is passed to each
         * ExpandListener call.
         */
        public RecyclerView.ViewHolder holder;
        /**
         * The constructor replaces this default instance with the adapter's shared one.
         */
        public SideBarParentChooseItem chooseItem = new SideBarParentChooseItem();
        public List<SideBarItem2> expandableItems;
        public ExpandListener expandListener;
        public ItemActionListener navigationListener;

        public ExpandableItemViewHolder(View itemView, List<SideBarItem2> items, SideBarParentChooseItem chooseItem,
                                        ExpandListener expandListener, ItemActionListener navigationListener) {
            super(itemView, items, navigationListener);
            this.expandableItems = items;
            this.chooseItem = chooseItem;
            this.expandListener = expandListener;
            this.navigationListener = navigationListener;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(v);
                    if (expandableItems.get(clickPosition).getNextList() != null && expandableItems.get(clickPosition).getNextList().size() > 0) {
                        // A stored choose position of 0 or less is handled as nothing being open,
                        // so this row is recorded and expanded directly.
                        if (chooseItem.getChoosePosition() <= 0) {
                            chooseItem.saveChoose(clickPosition);
                            expandListener.onExpand(clickPosition, expandableItems.get(clickPosition), expandableItems.get(clickPosition).getNextList(), holder.getItemViewType());
                        } else {
                            if (clickPosition != chooseItem.getChoosePosition()) {
                                // the expanded children above shift this item's position
                                if (chooseItem.getChoosePosition() < clickPosition) {
                                    // Example: row 2 is open with 3 children and row 8 is clicked.
                                    // Collapsing removes rows 3 to 5, so row 8 becomes row 5 and
                                    // switchChoose(2, 5) is called.
                                    int beforeItemPosition = chooseItem.getChoosePosition();
                                    int afterItemPosition = clickPosition;
                                    int minusCount = expandableItems.get(beforeItemPosition).getNextList().size();
                                    switchChoose(beforeItemPosition, afterItemPosition - minusCount);
                                } else {
                                    // When the open row lies below the clicked one, its children
                                    // come after the clicked row, so the clicked index stays
                                    // valid.
                                    switchChoose(chooseItem.getChoosePosition(), clickPosition);
                                }
                            } else {
                                // Clicking the open row again clears the record and collapses its
                                // children.
                                chooseItem.removeChoose();
                                expandListener.onCollapse(clickPosition, expandableItems.get(clickPosition).getNextList().size(), holder.getItemViewType());
                            }
                        }
                        // Runs after each of the three cases, with the index as clicked rather
                        // than the adjusted one.
                        expandListener.onPositionClick(clickPosition);
                    }
                }
            });
        }

        /**
         * Collapses first and only then records and expands, because newPosition is counted as if
         * the old row's children were already gone. expandableItems.get(newPosition) lands on the
         * clicked item only if onCollapse has removed those children from this same list before it
         * returns.
         */
        public void switchChoose(int oldPosition, int newPosition) {
            expandListener.onCollapse(oldPosition, expandableItems.get(oldPosition).getNextList().size(), holder.getItemViewType());
            chooseItem.saveChoose(newPosition);
            expandListener.onExpand(newPosition, expandableItems.get(newPosition), expandableItems.get(newPosition).getNextList(), holder.getItemViewType());
        }

        /**
         * Loads the down arrow and tints it with the theme colours; bind calls it for every
         * collapsed expandable row.
         */
        public Drawable getDownArrow() {
            Drawable arrow = TorlaNixApp.getAppResources().getDrawable(R.drawable.icon_common_downarrow);
            UiHelper.tintDrawable(
                    arrow,
                    ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getBorderColor(), R.color.default_sub_theme_color),
                    ThemeColorManager.getInstance().getIconColor(ColorResources.getBorderColor()));
            return arrow;
        }

        /**
         * Counterpart of getDownArrow for expanded rows.
         */
        public Drawable getUpArrow() {
            Drawable arrow = TorlaNixApp.getAppResources().getDrawable(R.drawable.icon_common_uparrow);
            UiHelper.tintDrawable(
                    arrow,
                    ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getBorderColor(), R.color.default_sub_theme_color),
                    ThemeColorManager.getInstance().getIconColor(ColorResources.getBorderColor()));
            return arrow;
        }
    }

    /**
     * Row whose visibility depends on a stored CRM code; tapping it tracks with a fixed label,
     * navigates and then posts a click event.
     */
    public static class AddToLineViewHolder extends NormalItemViewHolder {
        public int itemPosition = 0;
        public List<SideBarItem2> items;
        /**
         * Height from the inflated layout params, read before bind can set it to 0, so it can be
         * restored for rows that should show.
         */
        private final int itemHeight;

        public AddToLineViewHolder(View view, List<SideBarItem2> items, ItemActionListener listener) {
            super(view, items, listener);
            // Inflating with a parent gives the view layout params, so getLayoutParams() is not
            // null here.
            itemHeight = view.getLayoutParams().height;

            this.items = items;

            this.titleView.setSingleLine();

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View itemView) {
                    listener.onTrackClick(view.getContext().getString(R.string.fa_side_bar_nav_menu), null,
                            view.getContext().getString(R.string.ga_sidebar_label_add_to_line), null);
                    listener.onNavigate(AddToLineViewHolder.this.items.get(itemPosition).getNavigateName(),
                            AddToLineViewHolder.this.items.get(itemPosition).getBundle(), itemPosition);
                    // Posts a click event after navigation through the default event bus.
                    de.greenrobot.event.EventBus.getDefault().post(new SideBarViewItemClickEvnet(itemView, itemPosition, false));
                }
            });
        }

        @Override
        public void bind(int position) {
            titleView.setText(items.get(position).getSideBarTitle());

            if (items.get(position).getDrawable() != 0) {
                iconView.setImageResource(items.get(position).getDrawable());
                UiHelper.tintImageViewDrawable(
                        iconView.iconView,
                        ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getBorderColor(), R.color.default_sub_theme_color),
                        ThemeColorManager.getInstance().getIconColor(Color.parseColor("#BBBBBB")));
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }

            // Read on every bind, so a code saved or cleared later takes effect the next time the
            // row is bound.
            SharedPreferences preferences = itemView.getContext().getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);
            String onlineCRMCode = preferences.getString("com.torlanix.shop.onlineCRMCode", null);

            // With no CRM code the row is hidden and its height set to 0 so that it leaves no gap.
            // The else branch restores both visibility and the inflated height.
            if (onlineCRMCode == null || "".equals(onlineCRMCode)) {
                itemView.setVisibility(View.GONE);
                ViewGroup.LayoutParams p = itemView.getLayoutParams();
                p.height = 0;
                itemView.setLayoutParams(p);
            } else {
                itemView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams p = itemView.getLayoutParams();
                p.height = itemHeight;
                itemView.setLayoutParams(p);
            }
            // Read by the click listener when the row is tapped.
            itemPosition = position;
        }

        @Override
        public void setPosition(int position) {
            itemPosition = position;
        }
    }

    /**
     * Link row: renders title, icon and arrow like a plain row, while bind leaves the badge view
     * as the constructor set it; its own click listener reads itemPosition.
     */
    public static class LinkViewHolder extends NormalItemViewHolder {
        public List<SideBarItem2> items;
        public int itemPosition = 0;

        public LinkViewHolder(View view, List<SideBarItem2> items, ItemActionListener listener) {
            super(view, items, listener);

            this.items = items;

            this.titleView.setSingleLine();

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTrackClick(view.getContext().getString(R.string.fa_side_bar_nav_menu), null,
                            LinkViewHolder.this.items.get(itemPosition).getSideBarTitle(), null);
                    listener.onNavigate(LinkViewHolder.this.items.get(itemPosition).getNavigateName(),
                            LinkViewHolder.this.items.get(itemPosition).getBundle(), itemPosition);
                }
            });
        }

        @Override
        public void bind(int position) {
            titleView.setText(items.get(position).getSideBarTitle());

            if (items.get(position).getDrawable() != 0) {
                iconView.setImageResource(items.get(position).getDrawable());
                UiHelper.tintImageViewDrawable(
                        iconView.iconView,
                        ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getBorderColor(), R.color.default_sub_theme_color),
                        ThemeColorManager.getInstance().getIconColor(Color.parseColor("#BBBBBB")));
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }

            if (items.get(position).getNextList() != null
                    && items.get(position).getNextList().size() > 0) {
                arrowView.setVisibility(View.VISIBLE);
            } else {
                arrowView.setVisibility(View.GONE);
            }
            // Read by the click listener when the row is tapped.
            itemPosition = position;
        }

        @Override
        public void setPosition(int position) {
            itemPosition = position;
        }
    }

    /**
     * Content row for info module items: renders as a plain row and adds a spoken description
     * chosen by link type.
     */
    public static class ContentViewHolder extends NormalItemViewHolder {
        public List<SideBarItem2> items;
        public ItemActionListener listener;
        public int itemPosition = 0;

        public ContentViewHolder(View view, List<SideBarItem2> items, ItemActionListener listener) {
            super(view, items, listener);
            this.items = items;
            this.listener = listener;

            view.setOnClickListener(v -> {
                listener.onTrackClick(view.getContext().getString(R.string.fa_side_bar_nav_menu), null,
                        items.get(itemPosition).getSideBarTitle(), null);
                listener.onNavigate(items.get(itemPosition).getNavigateName(), items.get(itemPosition).getBundle(), itemPosition);
            });

        }

        @Override
        public void bind(int position) {
            // super.bind calls setPosition, which this class overrides, so that call is what sets
            // itemPosition.
            super.bind(position);

            SideBarItem2 item = items.get(position);
            // Starts empty, so rows with another link type or none clear any description left from
            // a recycled row.
            String des = "";
            if (item instanceof InfoModuleSideBarItem) {
                // Calling equals on the LinkType constant makes a null type simply match nothing.
                if (LinkType.Article.equals(((InfoModuleSideBarItem) item).type)) {
                    des = TorlaNixApp.application.getString(R.string.content_des_sidebar_article);
                } else if (LinkType.Album.equals(((InfoModuleSideBarItem) item).type)) {
                    des = TorlaNixApp.application.getString(R.string.content_des_sidebar_album);
                } else if (LinkType.Video.equals(((InfoModuleSideBarItem) item).type)) {
                    des = TorlaNixApp.application.getString(R.string.content_des_sidebar_video);
                }
            }
            itemView.setContentDescription(des);
        }

        @Override
        public void setPosition(int position) {
            itemPosition = position;
        }
    }

    /**
     * Row for URL items with a free-form badge: any non-null badge text is shown on a rounded
     * coloured background, and the badge gets its own click listener.
     */
    public static class SidebarBadgeViewHolder extends NormalItemViewHolder {
        public List<SideBarItem2> items;
        public ItemActionListener listener;
        public int itemPosition = 0;

        public SidebarBadgeViewHolder(View view, List<SideBarItem2> items, ItemActionListener listener) {
            super(view, items, listener);
            this.items = items;
            this.listener = listener;
            this.titleView.setSingleLine();
            view.setOnClickListener(v -> {
                listener.onTrackClick(view.getContext().getString(R.string.fa_side_bar_nav_menu), null,
                        items.get(itemPosition).getSideBarTitle(), null);
                listener.onNavigate(items.get(itemPosition).getNavigateName(), items.get(itemPosition).getBundle(), itemPosition);
            });
        }

        @Override
        public void bind(int position) {
            titleView.setText(items.get(position).getSideBarTitle());

            if (items.get(position).getDrawable() != 0) {
                iconView.setImageResource(items.get(position).getDrawable());
                // Colours are passed straight to the tint helper here, without going through
                // ThemeColorManager.
                UiHelper.tintImageViewDrawable(
                        iconView.iconView,
                        ColorResources.getBorderColor(),
                        Color.parseColor("#BBBBBB"));
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }

            if (items.get(position).getNextList() != null && items.get(position).getNextList().size() > 0) {
                arrowView.setVisibility(View.VISIBLE);
            } else {
                arrowView.setVisibility(View.GONE);
            }

            SideBarItem2 item = items.get(position);
            // Unlike the plain row, the badge text is not parsed: "0" is shown as "0".
            if (item.getBadge() != null) {
                badgeView.setText(item.getBadge());
                badgeView.setVisibility(View.VISIBLE);
                if (item instanceof UrlSideBarItem) {
                    // Type 17 holders only bind UrlSideBarItem rows, so this listener is replaced
                    // on every bind with one for the current item and position.
                    badgeView.setOnClickListener(new BadgeClickListener(this, item, position));
                }

                // Rounded badge background: a 10 dp corner radius and a 32 × 19 dp intrinsic size,
                // converted to pixels with the app's display metrics.
                DisplayMetrics metrics = TorlaNixApp.getAppResources().getDisplayMetrics();
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(ThemeColorManager.getInstance().getBadgeBackgroundColor(Color.parseColor("#FF5353")));
                drawable.setCornerRadius(UiHelper.dpToPx(10, metrics));
                drawable.setSize(UiHelper.dpToPx(32, metrics), UiHelper.dpToPx(19, metrics));
                badgeView.setBackground(drawable);
                UiHelper.setTintedTextColor(
                        badgeView,
                        ThemeColorManager.getInstance().getNormalColor(ColorResources.getSideBadgeFontColor()),
                        ThemeColorManager.getInstance().getNormalColor(ColorResources.getSideBadgeFontColor()));
                UiHelper.setTintedBackground(
                        badgeView,
                        ThemeColorManager.getInstance().getBadgeColor(ColorResources.getBorderColor()),
                        ThemeColorManager.getInstance().getBadgeColor(ColorResources.getBorderColor()));

            } else {
                badgeView.setVisibility(View.GONE);
            }

            itemPosition = position;
        }

        @Override
        public void setPosition(int position) {
            itemPosition = position;
        }
    }

    /**
     * Placeholder row for an empty category; it shows only the title of a SideBarTitleItem.
     */
    public static class EmptyViewHolder extends BaseViewHolder {
        public TextView titleView;
        public List<SideBarItem2> items;

        public EmptyViewHolder(View view, List<SideBarItem2> items) {
            super(view);
            this.items = items;
            titleView = view.findViewById(R.id.sidebar_category_empty_title);
        }

        @Override
        public void bind(int position) {
            if (items.get(position) instanceof SideBarTitleItem) {
                titleView.setText(items.get(position).getSideBarTitle());
            }
        }

        /**
         * Header-like rows ignore selection.
         */
        @Override
        public void setSelectedState(boolean isSelected) {
        }
    }

    /**
     * Section header that shows a StringSideBarItem's title field.
     */
    public static class SectionHeaderViewHolder extends BaseViewHolder {
        public TextView titleView;
        public List<SideBarItem2> items;

        public SectionHeaderViewHolder(View view, List<SideBarItem2> items) {
            super(view);
            titleView = view.findViewById(R.id.sidebar_section_header_title);
            this.items = items;
            DisplayMetrics metrics = TorlaNixApp.getAppResources().getDisplayMetrics();

            // Two-layer background: a fill in the sidebar item colour and a 1 dp stroke. The
            // stroke layer is inset by -3 dp on the left, right and bottom and by 0 on top, so
            // those three edges lie outside the row and only the top edge is drawn within it.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ThemeColorManager.getInstance().getNormalColor(view.getContext().getResources().getColor(R.color.sidebar_item_background)));
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            GradientDrawable strokeDrawable = new GradientDrawable();
            strokeDrawable.setStroke(UiHelper.dpToPx(1, metrics), Color.parseColor("#e5e5e5"));
            Drawable[] layers = new Drawable[2];
            layers[0] = drawable;
            layers[1] = strokeDrawable;
            LayerDrawable layerDrawable = new LayerDrawable(layers);
            layerDrawable.setLayerInset(1, UiHelper.dpToPx(-3, metrics), 0, UiHelper.dpToPx(-3, metrics),
                    UiHelper.dpToPx(-3, metrics));
            view.setBackground(layerDrawable);
        }

        @Override
        public void bind(int position) {
            if (items.get(position) instanceof StringSideBarItem) {
                StringSideBarItem item = (StringSideBarItem) items.get(position);
                titleView.setText(item.title);
            }
        }

        @Override
        public void setSelectedState(boolean isSelected) {

        }
    }

    /**
     * Title header for TitleSideBarItem rows, with the same layered background as
     * SectionHeaderViewHolder.
     */
    public static class SectionTitleViewHolder extends BaseViewHolder {
        public TextView titleView;
        public List<SideBarItem2> items;
        public boolean showHeader;

        public SectionTitleViewHolder(View view, List<SideBarItem2> items, boolean showHeader) {
            super(view);
            titleView = view.findViewById(R.id.sidebar_section_header_title);
            this.items = items;
            this.showHeader = showHeader;
            DisplayMetrics metrics = TorlaNixApp.getAppResources().getDisplayMetrics();

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ThemeColorManager.getInstance().getNormalColor(view.getContext().getResources().getColor(R.color.sidebar_item_background)));
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            GradientDrawable strokeDrawable = new GradientDrawable();
            strokeDrawable.setStroke(UiHelper.dpToPx(1, metrics), Color.parseColor("#e5e5e5"));
            Drawable[] layers = new Drawable[2];
            layers[0] = drawable;
            layers[1] = strokeDrawable;
            LayerDrawable layerDrawable = new LayerDrawable(layers);
            layerDrawable.setLayerInset(1, UiHelper.dpToPx(-3, metrics), 0, UiHelper.dpToPx(-3, metrics),
                    UiHelper.dpToPx(-3, metrics));
            view.setBackground(layerDrawable);
        }

        @Override
        public void bind(int position) {
            // When showHeader is false, the layout's own text is kept.
            if (showHeader) {
                titleView.setText(items.get(position).getSideBarTitle());
            }
        }

        @Override
        public void setSelectedState(boolean isSelected) {

        }
    }

    /**
     * Holder for the top area view; its click listener is wired once, in the constructor.
     */
    public static class TopAreaViewHolder extends SidebarBaseAdapter.BaseViewHolder {
        public SidebarTopAreaView topAreaView;
        public final List<SideBarItem2> items;

        public TopAreaViewHolder(View itemView, List<SideBarItem2> items, SidebarTopAreaView.OnTopAreaClickListener listener) {
            super(itemView);
            this.items = items;
            topAreaView = itemView.findViewById(R.id.sidebar_top_area_item);
            topAreaView.setOnTopAreaClickListener(listener);
        }

        @Override
        public void setSelectedState(boolean isSelected) {

        }

        @Override
        public void bind(int position) {
            // Reads the item at index 0, not the bound position, and updates the badges only when
            // that first item is a SideBarState. isChecked drives the coupon badge and isVisible
            // the announcement badge.
            if (items.get(0) instanceof SideBarState) {
                SidebarTopAreaView topAreaView = this.topAreaView;
                SideBarState state = (SideBarState) items.get(0);
                topAreaView.updateBadge(topAreaView.getCouponBadge(), state.isChecked());
                topAreaView.updateBadge(topAreaView.getAnnounceBadge(), state.isVisible());
            }
        }
    }

    /**
     * Row that shows the current language next to its title.
     */
    public static class LanguageViewHolder extends BaseViewHolder {
        public TextView titleView;
        public List<SideBarItem2> items;
        public ItemActionListener listener;
        public TextView langView;
        public int position = 0;
        public View rootView;
        public IconTextView iconView;
        public TextView selectedBar;

        public LanguageViewHolder(View itemView, List<SideBarItem2> items, ItemActionListener listener) {
            super(itemView);
            this.rootView = itemView;
            this.items = items;
            this.listener = listener;

            titleView = itemView.findViewById(R.id.sidebar_item_title);
            selectedBar = itemView.findViewById(R.id.sidebar_item_selected_bar);
            iconView = itemView.findViewById(R.id.sidebar_item_icon);
            UiHelper.setTintedBackground(
                    selectedBar,
                    ThemeColorManager.getInstance().getPressedColor(itemView.getContext().getResources().getColor(R.color.sidebar_item_background)),
                    ThemeColorManager.getInstance().getNormalColor(Color.parseColor("#00000000")));
            UiHelper.setTintedTextColor(
                    titleView,
                    ThemeColorManager.getInstance().getTextColor(itemView.getContext().getResources().getColor(R.color.font_side_menu)),
                    ThemeColorManager.getInstance().getTextColor(Color.parseColor("#333333")));

            UiHelper.setTintedTextColor(
                    iconView,
                    ThemeColorManager.getInstance().getTextColor(itemView.getContext().getResources().getColor(R.color.font_side_menu)),
                    ThemeColorManager.getInstance().getTextColor(Color.parseColor("#333333")));

            UiHelper.setTintedBackground(
                    itemView,
                    ThemeColorManager.getInstance().getPressedColor(itemView.getContext().getResources().getColor(R.color.sidebar_item_background)),
                    ThemeColorManager.getInstance().getNormalColor(itemView.getContext().getResources().getColor(R.color.sidebar_item_background)));
        }

        /**
         * Also resizes the icon text, which the plain row does not do.
         */
        @Override
        public void setSelectedState(boolean isSelected) {
            if (isSelected) {
                titleView.setTypeface(null, Typeface.BOLD);
                titleView.setTextSize(15);
                iconView.setTextSize(15);
            } else {
                titleView.setTypeface(null, Typeface.NORMAL);
                titleView.setTextSize(13);
                iconView.setTextSize(13);
            }
        }

        @Override
        public void bind(int position) {
            this.position = position;
            // Looked up on every bind instead of once in the constructor.
            langView = rootView.findViewById(R.id.sidebar_item_selected_lang);
            titleView.setText(items.get(this.position).getSideBarTitle());
            // Shows the display name that LocaleUtils returns for this context.
            langView.setText(LocaleUtils.getLangDisplayName(itemView.getContext()));
            // The listener is replaced on every bind, and the lambda reads this.position when the
            // click happens. Navigation runs before tracking here, the reverse of most rows, and
            // it passes a null bundle.
            rootView.setOnClickListener(v -> {
                listener.onNavigate(items.get(this.position).getNavigateName(), null, this.position);
                listener.onTrackClick(itemView.getContext().getString(R.string.fa_side_bar_nav_menu), null,
                                items.get(this.position).getSideBarTitle(), null);
            });
        }
    }

    /**
     * Row that shows the current currency next to its title, set up the same way as
     * LanguageViewHolder.
     */
    public static class CurrencyViewHolder extends BaseViewHolder {
        public TextView titleView;
        public List<SideBarItem2> items;
        public ItemActionListener listener;
        public int position = 0;
        public View rootView;
        public IconTextView iconView;

        public CurrencyViewHolder(View itemView, List<SideBarItem2> items, ItemActionListener listener) {
            super(itemView);
            this.rootView = itemView;
            this.items = items;
            this.listener = listener;

            titleView = itemView.findViewById(R.id.sidebar_item_title);
            // The selected bar is tinted here but not kept as a field.
            TextView selectedBar = itemView.findViewById(R.id.sidebar_item_selected_bar);
            iconView = itemView.findViewById(R.id.sidebar_item_icon);
            UiHelper.setTintedBackground(
                    selectedBar,
                    ThemeColorManager.getInstance().getPressedColor(itemView.getContext().getResources().getColor(R.color.sidebar_item_background)),
                    ThemeColorManager.getInstance().getNormalColor(Color.parseColor("#00000000")));
            UiHelper.setTintedTextColor(
                    titleView,
                    ThemeColorManager.getInstance().getTextColor(itemView.getContext().getResources().getColor(R.color.font_side_menu)),
                    ThemeColorManager.getInstance().getTextColor(Color.parseColor("#333333")));

            UiHelper.setTintedTextColor(
                    iconView,
                    ThemeColorManager.getInstance().getTextColor(itemView.getContext().getResources().getColor(R.color.font_side_menu)),
                    ThemeColorManager.getInstance().getTextColor(Color.parseColor("#333333")));

            UiHelper.setTintedBackground(
                    itemView,
                    ThemeColorManager.getInstance().getPressedColor(itemView.getContext().getResources().getColor(R.color.sidebar_item_background)),
                    ThemeColorManager.getInstance().getNormalColor(itemView.getContext().getResources().getColor(R.color.sidebar_item_background)));
        }

        @Override
        public void setSelectedState(boolean isSelected) {
            if (isSelected) {
                titleView.setTypeface(null, Typeface.BOLD);
                titleView.setTextSize(15);
                iconView.setTextSize(15);
            } else {
                titleView.setTypeface(null, Typeface.NORMAL);
                titleView.setTextSize(13);
                iconView.setTextSize(13);
            }
        }

        @Override
        public void bind(int position) {
            this.position = position;
            TextView currencyView = rootView.findViewById(R.id.sidebar_item_selected_currency);
            titleView.setText(items.get(this.position).getSideBarTitle());
            // The base currency and the currency name are joined by a single space.
            currencyView.setText(String.format("%s %s", LocaleUtils.getBaseCurrency(itemView.getContext()),
                    LocaleUtils.getCurrencyName(itemView.getContext())));
            // Same order as the language row: navigate with a null bundle first, then track.
            rootView.setOnClickListener(v -> {
                listener.onNavigate(items.get(this.position).getNavigateName(), null, this.position);
                listener.onTrackClick(itemView.getContext().getString(R.string.fa_side_bar_nav_menu), null,
                                items.get(this.position).getSideBarTitle(), null);
            });
        }
    }
}
