/*
 * Runs the menu page of one restaurant. The page has a collapsing header (name, logo, rating,
 * header image), a horizontal category bar kept in step with a vertical product list, a floating
 * basket button, and overlays for additives and allergens, grocery item details, age verification
 * and a search panel that starts hidden. initLayout inflates the views, takes the MenuViewModel
 * and AgeVerificationViewModel from the activity, shows a skeleton list and subscribes to the view
 * model's LiveData. onViewCreated then attaches the bottom sheet fragments, and setProducts swaps
 * the skeleton for the real product adapter. Add-to-basket requests go from the adapter to the
 * view model, whose result drives toasts, the consent popup and a delayed retry once consent is
 * given.
 */
package com.telvinor.android.activity.content;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.menu.ProductAdapter;
import com.telvinor.android.activity.content.menu.ProductState;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl;
import com.telvinor.android.activity.foodinformation.GroceryItemDetailsFragmentImpl;
import com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl;
import com.telvinor.android.additivesallergens.AdditivesAllergensFragment;
import com.telvinor.android.ageverification.AgeVerificationFragment;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider;
import com.telvinor.android.deprecateddata.MenuViewType;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.menu.GroceryItemDetailsFragment;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.menu.uimodel.BasketButtonUiModel;
import com.telvinor.android.menu.uimodel.MenuPageData;
import com.telvinor.android.repositories.menu.model.products.Addition;
import com.telvinor.android.repositories.menu.model.products.ProductGroup;
import com.telvinor.android.repositories.menu.model.products.ProductSize;
import com.telvinor.android.repositories.restaurant.model.Restaurant;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.adapter.SkeletonAdapter;
import com.telvinor.android.ui.animation.recyclerview.adapter.SlideInBottomAnimationAdapter;
import com.telvinor.android.ui.behavior.TakeawayBottomSheetBehaviour;
import com.telvinor.android.ui.util.LockableLayoutManager;
import com.telvinor.android.ui.widget.TakeawayExpandableTextView;
import com.telvinor.android.ui.widget.TakeawayRatingBar;
import com.telvinor.android.ui.widget.ViewExtensionsKt;
import com.telvinor.android.uimodel.UiState;
import com.telvinor.android.util.GlideApp;
import com.telvinor.android.newarch.general.customViews.StartPositionLayoutManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("squid:MaximumInheritanceDepth")
public class MenuCardContent extends TakeawayContent<MenuCardActivity> {

    /**
     * Tag for the additives and allergens fragment in the child fragment manager;
     * setupFoodInformationFragment looks it up by this tag so an instance the framework restored
     * is reused rather than a second one being created.
     */
    private static final String AA_TAG = "AdditivesAllergens";

    /**
     * Milliseconds between a confirmed age consent and the repeated addToBasket call made by the
     * consent observer in initLayout.
     */
    private static final long DELAY_ADD_TO_BASKET_AFTER_CONSENT = 400L;

    /**
     * Builds both view models; it is filled by the injection in onCreate, so it must be set before
     * initLayout runs.
     */
    @Inject
    protected ViewModelProvider.Factory factory;

    @Inject
    ServerTimeRepository serverTimeRepository;

    @Inject
    protected TrackingManager trackingManager;

    @Inject
    protected AnalyticsTitleManager analyticsTitleManager;

    private Toolbar toolbar;
    private RecyclerView productList;
    private AppBarLayout appbar;

    private View basketButton;
    private TextView basketButtonText;
    private TextView basketButtonQuantity;
    private View basketButtonQuantityContainer;
    private View basketButtonBlinkView;
    /**
     * Hidden offset of the basket button, equal to cta_button_height in pixels. Any translationY
     * below this counts as visible in isBasketButtonVisible.
     */
    private float basketButtonDefaultTranslationY;
    private View restaurantDetails;
    private View closedStoreStickyBar;
    private TextView closedStoreStickyBarText;

    private ImageView headerImage;
    private View headerImageBackgroundProtection;

    /**
     * Top system window inset, written by the activity inset listener set in onActivityCreated and
     * read by the appbar offset listener to place the header image fade-out.
     */
    private int windowInsetTop = 0;
    private RecyclerView categoryList;
    private ProductAdapter productAdapter;
    private MenuViewModel viewModel;
    private AgeVerificationViewModel ageVerificationViewModel;

    private TextView restaurantName;
    private ImageView restaurantLogo;

    private TakeawayRatingBar ratingBar;
    private TextView ratingText;
    private TakeawayExpandableTextView restaurantInfo;

    /**
     * Layout manager state from the saved bundle; it is applied only in setProducts, after the
     * real menu items have been submitted, not while the skeleton adapter is showing.
     */
    private Parcelable recyclerViewStateToRestore;

    /**
     * Vertical scroll distance the product list has moved since it was last at its top; it sets
     * the appbar elevation in the scroll listener.
     */
    private float scrollY = 0f;
    private CategoryAdapter categoryAdapter;
    private ImageView favButton;
    /**
     * Whether the search panel is showing; onSideDishSelected uses it to choose the search adapter
     * or the main product adapter.
     */
    private boolean isSearchVisible = false;
    private MenucardSearchFragment menucardSearchFragment;
    private TakeawayBottomSheetBehaviour<View> additivesAllergensBottomSheet;
    private AdditivesAllergensFragment additivesAllergensFragment;
    private GroceryItemDetailsFragment groceryItemDetailsFragment;
    private View bottomSheetScrim;
    private View groceryBottomSheetScrim;
    private View searchButton;
    private View menuCardContainer;
    private TakeawayBottomSheetBehaviour<View> groceryItemDetailsBottomSheet;
    private AgeVerificationFragment ageVerificationFragment;
    /**
     * View that last opened the allergens sheet; when the sheet hides with accessibility on, a
     * focus event is sent back to it.
     */
    private View lastFocusedView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills the @Inject fields, including the view model factory that initLayout needs, so
        // this must stay before any use of them.
        super.onCreate(savedInstanceState);
        TakeawayApplication.getOrderFlowComponent().inject(this);
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.menu_card_content, container, false);

        // Using requireActivity() as the owner means this content and any other fragment of the
        // same activity that asks for MenuViewModel share one instance, and that instance survives
        // configuration changes.
        viewModel =
            ViewModelProviders.of(requireActivity(), factory).get(MenuViewModel.class);

        ageVerificationViewModel = ViewModelProviders.of(requireActivity(),factory)
            .get(AgeVerificationViewModel.class);

        toolbar = view.findViewById(R.id.menuHeaderToolbar);
        toolbar.inflateMenu(R.menu.menu_menucard);
        toolbar.setNavigationIcon(R.drawable.ic_action_up_white);
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        // The back button's spoken description is the button label and its hint joined by ". ".
        toolbar.setNavigationContentDescription(TextProvider.get(getContext(),
                R.string.accessibility_page,
                R.string.accessibility_header_section,
                R.string.accessibility_header_back_button) + ". " +
                TextProvider.get(getContext(),
                        R.string.accessibility_page,
                        R.string.accessibility_header_section,
                        R.string.accessibility_header_back_hint)
        );
        appbar = view.findViewById(R.id.menuHeaderAppBarLayout);
        restaurantDetails = view.findViewById(R.id.menuHeaderDetails);
        closedStoreStickyBar = view.findViewById(R.id.closedStoreStickyBar);
        closedStoreStickyBarText = view.findViewById(R.id.closedStoreStickyBarText);

        basketButtonDefaultTranslationY = getResources().getDimensionPixelSize(R.dimen.cta_button_height);

        // Registers an inset callback with the activity; onActivityCreated later passes a second
        // callback to the same setter.
        initActivityWindowInsetsListener();

        if (savedInstanceState != null) {
            // Kept under "layout_manager", the key onSaveInstanceState writes.
            recyclerViewStateToRestore = savedInstanceState.getParcelable("layout_manager");
        }

        // The background is copied through its constant state and mutated, so the alpha changes
        // made by the appbar offset listener apply only to this toolbar's drawable and not to
        // other drawables loaded from the same resource.
        final Drawable toolbarBackground = toolbar.getBackground().getConstantState().newDrawable().mutate();
        toolbar.setBackground(toolbarBackground);

        initAppbarOnOffsetListener();

        restaurantName = view.findViewById(R.id.menuHeaderRestaurantName);
        restaurantLogo = view.findViewById(R.id.menuHeaderRestaurantLogo);
        ratingBar = view.findViewById(R.id.menuHeaderRestaurantRatingBar);
        ratingText = view.findViewById(R.id.menuHeaderRestaurantReviewsTextView);
        restaurantInfo = view.findViewById(R.id.menuHeaderRestaurantDescription);

        // Intent extras fill the header before the view model delivers the Restaurant;
        // setupRestaurantPage overwrites the name, logo and rating later. A missing rating count
        // defaults to -1, which hides the review text in setupRating.
        restaurantName.setText(activity.getIntent().getStringExtra("restaurant_name"));
        final float rating = activity.getIntent().getFloatExtra("restaurant_rating", 0);
        ratingBar.setRating(rating);
        final int ratingCount = activity.getIntent().getIntExtra("restaurant_rating_count", -1);

        setupRating(rating, ratingCount);

        restaurantInfo.setExpandCollapseTexts(TextProvider.get("menu", "menu", "category_description_read_more"),
                TextProvider.get("menu", "menu", "category_description_show_less"));

        // Glide is bound to the activity, so the request follows the activity lifecycle.
        GlideApp.with(activity).load(activity.getIntent().getStringExtra("restaurant_logo_url")).into(restaurantLogo);

        headerImage = view.findViewById(R.id.menuHeaderImage);
        headerImageBackgroundProtection = view.findViewById(R.id.menuHeaderImageBackgroundProtection);

        // A cached header image URL is shown at once without a fade. The animated call from
        // setupRestaurantPage then does nothing, because setHeaderImage skips when a drawable is
        // already set.
        String headerImageUrl = viewModel.getCachedHeaderImageUrl(restaurantId());

        if (headerImageUrl != null) {
            setHeaderImage(headerImageUrl, false);
        }

        menuCardContainer = view;

        productList = view.findViewById(R.id.menuListView);

        initRestaurantExpandCollapseListener();

        // Picks a skeleton row layout by position: every fourth row, starting at 0, uses the
        // category skeleton. Rows 0 to 5 come out as category, product, product, product,
        // category, product.
        SkeletonAdapter skeletonAdapter = new SkeletonAdapter(i -> (i % 4 == 0) ? R.layout.category_item_skeleton : R.layout.product_item_skeleton);

        productList.setAdapter(skeletonAdapter);

        final LinearLayoutManager productListManager = new LinearLayoutManager(getContext());
        productListManager.setInitialPrefetchItemCount(10);
        productList.setLayoutManager(productListManager);

        initProductListOnScrollListener();

        // Only Success states are handled; other UiState values leave the page unchanged. Each
        // Success emission runs setupRestaurantPage again, which sets its listeners afresh.
        viewModel.getMenuPageData().observe(getViewLifecycleOwner(), data -> {
            if (data instanceof UiState.Success) {
                setupRestaurantPage(((UiState.Success<MenuPageData>) data).getData().getRestaurant(), view);
            }
        });

        viewModel.getBasketButtonUiModel().observe(getViewLifecycleOwner(), this::updateBasketButton);

        // Handles three add-to-basket outcomes: success, restaurant closed and consent required.
        // Any other result type is ignored.
        viewModel.getAddProductToBasketResult().observe(getViewLifecycleOwner(), (result) -> {
            if (result instanceof MenuViewModel.AddProductToBasketResult.Success) {
                TakeawayLog.log("Restaurant is open and product is added successfully");
                MenuViewModel.AddProductToBasketResult.Success successResult =
                        (MenuViewModel.AddProductToBasketResult.Success) result;

                // The success toast appears only when the activity reports accessibility as
                // enabled.
                if (activity.isAccessibilityEnabled()) {
                    Toast.makeText(requireContext(), successResult.getAccessibilityMessage(), Toast.LENGTH_SHORT).show();
                }

                // The grocery details sheet is told of the success only while it is open; for
                // non-grocery stores the fragment is null and the check stops there.
                if(groceryItemDetailsFragment != null && isGroceryItemDetailsVisible()) {
                    groceryItemDetailsFragment.onAddToBasketSuccess();
                }

            } else if (result instanceof MenuViewModel.AddProductToBasketResult.RestaurantClosed) {
                TakeawayLog.log("Product could not be added because restaurant is closed");
                MenuViewModel.AddProductToBasketResult.RestaurantClosed closedResult =
                        (MenuViewModel.AddProductToBasketResult.RestaurantClosed) result;
                Toast.makeText(requireContext(), closedResult.getMessage(), Toast.LENGTH_SHORT).show();
            } else if(result instanceof MenuViewModel.AddProductToBasketResult.ConsentRequired){
                MenuViewModel.AddProductToBasketResult.ConsentRequired res =
                    (MenuViewModel.AddProductToBasketResult.ConsentRequired)
                        result;

                // ageVerificationFragment is assigned in onViewCreated, so this branch relies on
                // that having run before the first result arrives.
                ageVerificationFragment.showConsentPopup(res.getUiModel());
            }
        });

        ageVerificationViewModel.getConsentConfirmed().observe(getViewLifecycleOwner(), (consentConfirmResult -> {
            // A consent result without a product is ignored.
            if(consentConfirmResult.getProduct() == null) return;

            // A missing quantity means a single item.
            int quantity = consentConfirmResult.getQuantity() == null?
                1:
                consentConfirmResult.getQuantity();

            // The repeated addToBasket passes true as its third argument, unlike the adapter's
            // plain call. A new Handler created here is tied to the current thread's looper, and
            // LiveData observers run on the main thread.
            new Handler()
                .postDelayed(() -> viewModel
                        .addToBasket(consentConfirmResult.getProduct(), quantity, true),
                    DELAY_ADD_TO_BASKET_AFTER_CONSENT);
        }));

        // Search visibility comes back from "search_visible" and is false on a fresh start.
        isSearchVisible = savedInstanceState != null && savedInstanceState.getBoolean("search_visible");

        Parcelable savedProductState = savedInstanceState != null ? savedInstanceState.getParcelable("product_state") : null;
        // The saved value is used only if it really is a ProductState; otherwise, or when nothing
        // was saved, the adapter starts with an empty state.
        ProductState productState = savedProductState instanceof ProductState ? (ProductState) savedProductState : new ProductState();
        final OrderMode orderMode = dataset.getOrderMode();
        productAdapter = new ProductAdapter(
                orderMode,
                configRepository.getCountryLiveData().getValue(),
                configRepository.getCurrentLanguage(),
                (provider, v) -> {
                    // Opens the allergens sheet; v becomes lastFocusedView when it is not null.
                    showFoodInformationBottomSheet(v, provider);
                    return null;
                },
                (product, quantity) -> {
                    // Clears any highlighted dish before the product is added.
                    unselectItem();
                    viewModel.addToBasket(product, quantity);
                    return null;
                },
                productGroup -> {
                    showGroceryItemDetails(productGroup);
                    return null;
                },
                (isTracked, position, productGroupId, productGroupName) -> {
                    // Because position is given, the category index 0 is not used by
                    // scrollToProduct here. Tracking runs only when the adapter flags the event as
                    // tracked.
                    unselectItem();
                    scrollToProduct(0, position, true);
                    if (isTracked) {
                        viewModel.trackProductDetail(productGroupId);
                    }
                    return null;
                },
                headerHeight -> {
                    // Scrolls so the point the adapter passes as headerHeight lines up with the
                    // bottom of the category bar on screen. With the bar bottom at 300 px and
                    // headerHeight 500, the list scrolls by 200 px.
                    int horizontalBarBottom = ViewExtensionsKt.getYPositionOnScreen(categoryList) + categoryList.getHeight();
                    int destination = headerHeight;
                    productList.smoothScrollBy(0, destination - horizontalBarBottom);
                    return null;
                },
                productState, serverTimeRepository, this.isGroceryStore());

        View horizonalBar = view.findViewById(R.id.menuHeaderHorizontalBar);

        categoryList = horizonalBar.findViewById(R.id.menuHeaderCategoryBar);
        categoryList.setHasFixedSize(true);
        // Hides the category bar and all its children from accessibility services.
        ViewCompat.setImportantForAccessibility(horizonalBar, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        // A tapped category index is turned into its first row by passing -1 to scrollToProduct.
        // The appbar expands only for the first category and collapses for every other one.
        categoryAdapter = new CategoryAdapter(idx -> {
            scrollToProduct(idx, -1, true);
            appbar.setExpanded(idx == 0, true);
            return null;
        });

        final StartPositionLayoutManager horizontalLayoutManager = new StartPositionLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false, StartPositionLayoutManager.NORMAL_SCROLLING);
        categoryList.setLayoutManager(horizontalLayoutManager);
        categoryList.setAdapter(categoryAdapter);
        // With no item animator, changes to the selected category redraw at once without change
        // animations.
        categoryList.setItemAnimator(null);

        searchButton = horizonalBar.findViewById(R.id.searchButton);

        // Replaces the manager set above. setScrollingEnabled casts to LockableLayoutManager, so
        // the list must keep a manager of this type.
        productList.setLayoutManager(new LockableLayoutManager(activity));

        basketButton = view.findViewById(R.id.menuBasketButton);
        basketButtonText = view.findViewById(R.id.menuBasketText);
        basketButtonQuantity = view.findViewById(R.id.menuBasketQuantity);
        basketButtonQuantityContainer = view.findViewById(R.id.menuBasketQuantityContainer);
        basketButtonBlinkView = view.findViewById(R.id.menuBasketBlinkView);

        initOnBasketButtonClickedListener();

        return view;
    }

    /**
     * Clears the first highlighted ProductGroup it finds, resets the view model's selected dish
     * and redraws only that row. It returns after one match, so at most one highlight is cleared
     * per call.
     */
    private void unselectItem() {
        List<MenuViewType> menuItems = productAdapter.getItems();
        for (int i = 0, n = menuItems.size(); i < n; i++) {
            MenuViewType item = menuItems.get(i);
            if (item instanceof ProductGroup && ((ProductGroup) item).isHighlighted()) {
                ((ProductGroup) item).setHighlighted(false);
                viewModel.setSelectedDishId(null);
                productAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * With a hidden offset of 56 px, a translation of 0 or 30 px (mid-slide) counts as visible and
     * 56 px counts as hidden.
     */
    private boolean isBasketButtonVisible() {
        return basketButton.getTranslationY() < basketButtonDefaultTranslationY;
    }

    /**
     * Chooses between three animations, based on the button's current translation and the new item
     * count.
     */
    private void updateBasketButton(BasketButtonUiModel itemUiModel) {
        // Tells the view model whether the basket is empty, that is, whether the item count is
        // below 1.
        viewModel.onBasketVisibilityChanged(itemUiModel.getItemCount() < 1);

        // Slide-in case: the text and count are set first and the badge is pre-scaled to 1.4. The
        // button slides to 0 after 250 ms over 300 ms, ending at 550 ms, and the badge shrinks
        // back from 650 ms, 100 ms after the slide ends.
        if (!isBasketButtonVisible() && itemUiModel.getItemCount() > 0) {
            basketButtonText.setText(itemUiModel.getButtonText());
            basketButtonQuantity.setText(String.valueOf(itemUiModel.getItemCount()));
            basketButtonQuantityContainer.setScaleX(1.4f);
            basketButtonQuantityContainer.setScaleY(1.4f);
            basketButton.animate()
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .translationY(0f).setStartDelay(250).setDuration(300).start();
            basketButtonQuantityContainer.animate()
                    .setInterpolator(new DecelerateInterpolator())
                    .scaleY(1)
                    .scaleX(1)
                    .setStartDelay(650)
                    .setListener(null)
                    .setDuration(250).start();

        } else if (isBasketButtonVisible() && itemUiModel.getItemCount() <= 0) {
            // Slide-out case: the button moves back down by cta_button_height, the same hidden
            // offset stored in basketButtonDefaultTranslationY.
            float offset = getResources().getDimensionPixelSize(R.dimen.cta_button_height);
            basketButton.animate().setInterpolator(new FastOutSlowInInterpolator())
                    .translationY(offset).setStartDelay(0).setDuration(500).start();
        } else {

            // Reached whenever neither slide applies: a visible button with items, or a hidden
            // button with no items.
            basketButtonText.setText(itemUiModel.getButtonText());

            // The blink overlay fades in over 100 ms, then fades out over 250 ms from its end
            // listener. Clearing the listener there stops the fade-out from starting itself again.
            basketButtonBlinkView.animate()
                    .alpha(1)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            basketButtonBlinkView.animate()
                                    .alpha(0f)
                                    .setListener(null)
                                    .setDuration(250)
                                    .start();
                        }
                    })
                    .setDuration(100)
                    .start();

            // The badge grows to 1.4 over 100 ms. Only when that ends is the new count written,
            // after which the badge shrinks back over 250 ms, so the number changes while the
            // badge is at its largest.
            basketButtonQuantityContainer.animate()
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .translationZ(20)
                    .scaleX(1.4f)
                    .scaleY(1.4f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            basketButtonQuantity.setText(String.valueOf(itemUiModel.getItemCount()));
                            basketButtonQuantityContainer.animate()
                                    .setInterpolator(new FastOutSlowInInterpolator())
                                    .translationZ(0)
                                    .scaleX(1)
                                    .scaleY(1)
                                    .setListener(null)
                                    .setStartDelay(0)
                                    .setDuration(250)
                                    .start();
                        }
                    })
                    .setStartDelay(0)
                    .setDuration(100)
                    .start();
        }

        // The content description is updated in every branch, even while an animation is still
        // running.
        basketButton.setContentDescription(itemUiModel.getContentDescription());
    }

    /**
     * A review count above 0 replaces "$reviews" in the text, so 42 gives that text with 42 in
     * place; 0 or the -1 default hides it. A rating of 0 gives the rating bar a "no rating"
     * description and hides its children from accessibility. Any other rating builds "stars, total
     * reviews. " on the review text, with "#.#" formatting so 4.0 reads as "4".
     */
    private void setupRating(Float rating, Integer ratingCount) {
        if (ratingCount > 0) {
            String reviews = TextProvider.get("restaurants", "restaurant", "reviews").replace("$reviews", String.valueOf(ratingCount));
            ratingText.setText(reviews);
            ratingText.setVisibility(View.VISIBLE);
        } else {
            ratingText.setVisibility(View.GONE);
        }

        StringBuilder content = new StringBuilder();
        if (rating == 0) {
            content.append(TextProvider.get("accessibility", "review", "no_rating"));
            ratingBar.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            ratingBar.setContentDescription(content.toString());

            for (int i = 0; i < ratingBar.getChildCount(); i++) {
                ratingBar.getChildAt(i).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        } else {
            content.append(TextProvider.get("accessibility", "restaurant_list", "rating").replace("$stars", new DecimalFormat("#.#").format(rating)))
                .append(", ")
                .append(TextProvider.get("menu", "review", "total_reviews").replace("$number", String.valueOf(ratingCount)))
                .append(". ");
            ratingText.setContentDescription(content.toString());
        }
    }

    private void setupRestaurantPage(Restaurant restaurant, View view) {

        // The favourite item flips the current state with animation. The info item opens the
        // restaurant sheet at position 0. Returning false leaves the click unconsumed for further
        // handlers.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_item_favorite:
                    final boolean isFavorite = !activity.isFavoriteRestaurant(restaurant.getId());
                    setFavorite(restaurant, isFavorite, true);
                    break;
                case R.id.menu_item_info:
                    activity.openRestaurantBottomSheetFragment(0);
                    break;
            }
            return false;
        });

        searchButton.setOnClickListener((v) -> setMenucardSearchVisible(true));

        // The info menu title comes from TextProvider, not from the menu resource.
        toolbar.getMenu().findItem(R.id.menu_item_info).setTitle(TextProvider.get("restaurants", "restaurant", "about_restaurant"));

        toolbar.setTitle(restaurant.getName());

        restaurantName.setText(restaurant.getName());
        GlideApp.with(activity).load(restaurant.getLogoImageUrl()).into(restaurantLogo);
        // A non-empty description fades in over 350 ms; an empty one removes the view from layout.
        if (!restaurant.getRestaurantInfo().isEmpty()) {
            restaurantInfo.setText(restaurant.getRestaurantInfo());
            restaurantInfo.animate().alpha(1).setDuration(350).start();
            restaurantInfo.setVisibility(View.VISIBLE);
        } else {
            restaurantInfo.setVisibility(View.GONE);
        }

        // The bar shows half of the restaurant's rating value, so 8 becomes 4. This replaces the
        // rating taken from the intent.
        ratingBar.setRating(restaurant.getRating() / 2f);
        final View reviews = view.findViewById(R.id.menuHeaderRestaurantReviews);
        // The reviews header opens the sheet at the reviews position only when getReviewsPosition
        // returns something other than -1.
        final int reviewPosition = RestaurantBottomSheetFragment.getReviewsPosition(restaurant);

        if (reviewPosition != -1) {
            reviews.setOnClickListener(v -> activity.openRestaurantBottomSheetFragment(reviewPosition));
        }

        // Animated load of the header image; it does nothing if the cached image was already set
        // in initLayout.
        setHeaderImage(restaurant.getHeaderImageUrl(), true);
        setupClosedStoreStickyBar(restaurant);

        final View basketInstructions = view.findViewById(R.id.basketInstructions);
        // The basket instructions view stays in its layout state unless accessibility is enabled;
        // when enabled it is shown and opens the basket on click.
        if (activity.isAccessibilityEnabled()) {
            basketInstructions.setVisibility(View.VISIBLE);
            basketInstructions
                    .setContentDescription(
                            TextProvider
                                    .get(activity, R.string.accessibility_page,
                                            R.string.accessibility_basket_section, R.string.accessibility_basket_basket_hint));
            basketInstructions.setOnClickListener(v -> activity.showBasket(false));
        }

        final View menuHeaderRestaurantInfoButton = view.findViewById(R.id.menuHeaderRestaurantInfoButton);
        menuHeaderRestaurantInfoButton.setOnClickListener(v -> activity.openRestaurantBottomSheetFragment(0));
        // Pickup and dine-in orders use the pickup info label; every other order mode uses the
        // info button label joined to its hint by ", ".
        menuHeaderRestaurantInfoButton.setContentDescription(dataset.getOrderMode().isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)
                ? activity.getString(R.string.menu_page, R.string.header_section, R.string.menu_header_info_tab_pickup)
                : activity.getString(R.string.accessibility_page, R.string.accessibility_menu_section,
                R.string.accessibility_menu_info_button) + ", " + activity.getString(R.string.accessibility_page,
                R.string.accessibility_menu_section, R.string.accessibility_menu_info_hint));

        favButton = view.findViewById(R.id.menuHeaderRestaurantFavouriteButton);
        // Besides flipping the favourite, a tap marks the activity result as RESULT_OK.
        favButton.setOnClickListener(v -> {
            setFavorite(restaurant, !activity.isFavoriteRestaurant(restaurant.getId()), true);
            activity.setResult(Activity.RESULT_OK);
        });
        // Draws the icons for the current favourite state without animation and without toggling
        // it.
        updateFavoriteUI(restaurant);

        FragmentManager fragmentManager = getChildFragmentManager();

        // The search fragment is found by class-name tag, so an instance restored by the framework
        // is reused. A new one is added to its holder and hidden in the same transaction.
        MenucardSearchFragment existingMenucardSearchFragment =
                (MenucardSearchFragment) fragmentManager.findFragmentByTag(MenucardSearchFragment.class.getName());

        if (existingMenucardSearchFragment == null) {
            menucardSearchFragment = new MenucardSearchFragment();
            fragmentManager
                    .beginTransaction()
                    .add(R.id.search_fragment_holder, menucardSearchFragment, MenucardSearchFragment.class.getName())
                    .hide(menucardSearchFragment)
                    .commit();
        } else {
            menucardSearchFragment = existingMenucardSearchFragment;
        }

        // The restaurant id is passed as arguments to whichever search fragment instance is in
        // use.
        Bundle args = new Bundle();
        args.putString("restaurant_id", restaurantId());
        menucardSearchFragment.setArguments(args);
    }

    /**
     * On each inset dispatch, a one-shot global layout listener waits until the toolbar is laid
     * out, so getHeight is measured. It then pulls the toolbar up by the top inset and the details
     * up by the toolbar height, asks the appbar to lay out again and removes itself so it runs
     * only once per dispatch.
     */
    private void initActivityWindowInsetsListener() {
        activity.setWindowInsetListener((windowInsets) -> {
            toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ((ViewGroup.MarginLayoutParams) toolbar.getLayoutParams()).topMargin = -windowInsets.getSystemWindowInsetTop();
                    ((ViewGroup.MarginLayoutParams) restaurantDetails.getLayoutParams()).topMargin = -toolbar.getHeight();
                    appbar.requestLayout();
                    toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            return null;
        });
    }

    private void initAppbarOnOffsetListener() {
        // verticalOffset is 0 when the appbar is fully expanded and negative as it collapses, so
        // offset is the collapsed distance in pixels.
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int scrollRange = appBarLayout.getTotalScrollRange();
            float offset = -verticalOffset;

            // Toolbar background only fades in during the last fifth of the collapse
            float factor = Math.max(0.0f, Math.min(1.0f, (5.0f * offset / (((float) scrollRange) - toolbar.getHeight())) - 4));
            int alpha = (int) (255.0f * factor);
            toolbar.getBackground().setAlpha(alpha);

            // The toolbar moves down with the collapse so it stays in place on screen, but never
            // further than the details height minus the toolbar height.
            toolbar.setTranslationY(Math.min(((float) restaurantDetails.getHeight()) - toolbar.getHeight(), offset));

            // Fades the header image over the last toolbar height minus the top inset. With range
            // 1000, toolbar 200 and inset 50, the fade runs from offset 850 to 1000, and 925 gives
            // 0.5.
            float headerImageFadeout = 1.0f - Math.max(0.0f, Math.min(1.0f,
                    (offset - (scrollRange - toolbar.getHeight() + windowInsetTop)) / (toolbar.getHeight() - windowInsetTop)));

            float offsetWithBackgroundImageFadeout = Math.min(factor, headerImageFadeout);

            // Until the offset passes the header image height, non-title children stay fully
            // visible; after that they follow the toolbar background factor.
            float backgroundVisible = offset >= headerImage.getHeight() ? (factor > 0 ? factor : 0) : 1;
            float backgroundVisibleWithBackgroundImageFadeout = Math.min(backgroundVisible, headerImageFadeout);
            // The title and action menu follow the background fade. Other children, such as the
            // navigation icon, use the background-visible value, and both are capped by the header
            // image fade.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View toolbarItem = toolbar.getChildAt(i);
                if (toolbarItem instanceof ActionMenuView || toolbarItem instanceof AppCompatTextView) {
                    toolbarItem.setAlpha(offsetWithBackgroundImageFadeout);
                } else {
                    toolbarItem.setAlpha(backgroundVisibleWithBackgroundImageFadeout);
                }
            }
        });
    }

    private void initRestaurantExpandCollapseListener() {
        restaurantInfo.setExpandCollapseListener((isExpand) -> {
            // Any expand or collapse of the description fully expands the appbar without
            // animation, so the changed text is not left under a collapsed header.
            appbar.setExpanded(true, false);

            return null;
        });
    }

    private void initProductListOnScrollListener() {
        final float maxElevation = getResources().getDimensionPixelSize(R.dimen.horizontal_bar_elevation);

        productList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Scroll depth is tracked once scrolling has come to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackHasScrolledMenu();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // One is added so that a category whose header is the second visible row already
                // counts as reached.
                final int firstVisibleItem = ((LinearLayoutManager) productList.getLayoutManager()).findFirstVisibleItemPosition() + 1;
                final List<Integer> categoryPositions = productAdapter.getMenucardCategoryPositions();
                int selectedPosition = 0;
                // Selects the last category whose first row is at or before that position. With
                // category starts [0, 5, 12] and a first visible row of 4, the value checked is 5,
                // which selects index 1.
                for (int index = 0; index < categoryPositions.size(); index++) {
                    if (firstVisibleItem < categoryPositions.get(index)) {
                        break;
                    }
                    selectedPosition = index;
                }

                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Each pixel takes 140 divided by the screen dpi milliseconds, for example
                        // about 0.33 ms at 420 dpi, so the category bar scrolls at the same
                        // physical speed on any screen.
                        return 140f / displayMetrics.densityDpi;
                    }

                    @Override
                    protected int getHorizontalSnapPreference() {
                        return SNAP_TO_START;
                    }
                };
                smoothScroller.setTargetPosition(selectedPosition);
                // A new smooth scroll starts on every scroll event and takes over from the
                // previous one.
                if (categoryList.getLayoutManager() != null) {
                    categoryList.getLayoutManager().startSmoothScroll(smoothScroller);
                }
                categoryAdapter.setSelectedCategoryPosition(selectedPosition);
                // Resets the running total whenever the list can no longer scroll up, so small
                // errors in the sum of dy do not carry over.
                if (!recyclerView.canScrollVertically(-1)) {
                    scrollY = 0;
                } else {
                    scrollY += dy;
                }
                // Elevation is a quarter of the scroll distance, up to the maximum. With a maximum
                // of 8 px, 16 px of scroll gives 4 px and anything past 32 px gives 8 px.
                if (scrollY <= maxElevation * 4) {
                    ViewCompat.setElevation(appbar, scrollY / 4f);
                } else {
                    ViewCompat.setElevation(appbar, maxElevation);
                }
            }
        });
    }

    private void initOnBasketButtonClickedListener() {
        basketButton.setOnClickListener(v -> {
            activity.showBasket(false);
            // Closes the keyboard, which the search panel may have opened, as the basket opens.
            ActivityKt.dismissKeyboard(activity);
        });
    }

    /**
     * Sends a side dish choice to the adapter that is showing: the search fragment's adapter while
     * search is visible, otherwise the main product adapter.
     */
    public void onSideDishSelected(int groupIndex, int subGroupIndex) {
        if (isSearchVisible) {
            menucardSearchFragment.menucardAdapter.onSideDishSelected(groupIndex, subGroupIndex);
        } else {
            productAdapter.onSideDishSelected(groupIndex, subGroupIndex);
        }
    }

    /**
     * Locks or unlocks both nested scrolling, which couples the list to the collapsing appbar, and
     * the list's own scrolling. The bottom sheet state listeners lock the list while a sheet is
     * open.
     */
    private void setScrollingEnabled(boolean enabled) {
        ViewCompat.setNestedScrollingEnabled(productList, enabled);
        ((LockableLayoutManager)productList.getLayoutManager()).setScrollEnabled(enabled);
    }

    /**
     * Show slides up and hide slides down. The flag is updated before the transaction is
     * committed, so onSideDishSelected routes correctly at once.
     */
    public void setMenucardSearchVisible(boolean visible) {
        isSearchVisible = visible;

        if (visible) {
            TakeawayLog.log("Menu Screen - Open Menu Search screen event.");
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.animator.slide_up_animator, 0)
                    .show(menucardSearchFragment)
                    .commit();
        } else {
            TakeawayLog.log("Menu Screen - Close Menu Search screen event.");
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(0, R.animator.slide_down_animator)
                    .hide(menucardSearchFragment)
                    .commit();
        }
    }

    /**
     * Also counts the search fragment's own visibility, so a panel shown outside
     * setMenucardSearchVisible is still closed on back.
     */
    private boolean isMenucardSearchVisible() {
        return isSearchVisible || (menucardSearchFragment != null && menucardSearchFragment.isVisible());
    }

    public boolean isGroceryItemDetailsVisible() {
        // groceryItemDetailsBottomSheet exists only when isGroceryStore() was true in
        // onViewCreated; the short-circuit keeps this method from reading it otherwise.
        return isGroceryStore() && groceryItemDetailsBottomSheet.getState() != TakeawayBottomSheetBehaviour.STATE_HIDDEN;
    }

    @Override
    public boolean onBackPressed() {
        if (isAllergensVisible()) {
            // Made hideable again before being hidden, so the sheet can go to STATE_HIDDEN.
            additivesAllergensBottomSheet.setHideable(true);
            additivesAllergensBottomSheet.setState(TakeawayBottomSheetBehaviour.STATE_HIDDEN);

            return true;
        } else if(ageVerificationFragment.onBackPressed()) {
            return true;
        } else if (isMenucardSearchVisible()) {
            setMenucardSearchVisible(false);

            return true;
        } else if (isGroceryItemDetailsVisible()) {
            groceryItemDetailsBottomSheet.setHideable(true);
            groceryItemDetailsBottomSheet.setState(TakeawayBottomSheetBehaviour.STATE_HIDDEN);

            return true;
        }
        return ageVerificationFragment.onBackPressed();
    }

    public boolean isAllergensVisible() {
        return additivesAllergensBottomSheet.getState() != TakeawayBottomSheetBehaviour.STATE_HIDDEN;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupFoodInformationFragment();
        if (isGroceryStore()) {
            setupGroceryItemDetailsFragment();
        }

        // Restores the scrim alpha saved in onSaveInstanceState; a scrim is made visible only if
        // its saved alpha is above 0.
        if (savedInstanceState != null) {
            float bottomSheetScrimVisibility = savedInstanceState.getFloat("scrim_alpha");
            bottomSheetScrim.setAlpha(bottomSheetScrimVisibility);
            if (bottomSheetScrimVisibility > 0) {
                bottomSheetScrim.setVisibility(View.VISIBLE);
            }

            // The grocery scrim exists only for grocery stores, so its saved value is read only
            // when setup created it.
            if (groceryBottomSheetScrim != null) {
                float groceryBottomSheetScrimVisibility = savedInstanceState.getFloat("grocery_scrim_alpha");
                groceryBottomSheetScrim.setAlpha(groceryBottomSheetScrimVisibility);
                if (groceryBottomSheetScrimVisibility > 0) {
                    groceryBottomSheetScrim.setVisibility(View.VISIBLE);
                }
            }
        }
        // replace with the same tag lets an instance the framework restored be put back into the
        // holder rather than duplicated.
        getChildFragmentManager().beginTransaction().replace(R.id.bottomsheet_holder, additivesAllergensFragment, AA_TAG).commit();

        // Reuses an age verification fragment restored under "age_verification", or creates one,
        // and places it in its holder under the same tag.
        AgeVerificationFragment innerSync = (AgeVerificationFragment)
                getChildFragmentManager().findFragmentByTag("age_verification");

        if(innerSync == null){
            innerSync = new AgeVerificationFragmentImpl();
        }

        ageVerificationFragment = innerSync;

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.menuAgeVerificationFragmentHolder,
                        ageVerificationFragment, "age_verification")
                .commit();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores adapter state, list position, search visibility and scrim alphas under the keys
        // that initLayout and onViewCreated read back.
        outState.putParcelable("product_state", productAdapter.getProductState());
        outState.putParcelable("layout_manager", productList.getLayoutManager().onSaveInstanceState());
        outState.putBoolean("search_visible", isMenucardSearchVisible());
        outState.putFloat("scrim_alpha", bottomSheetScrim.getAlpha());

        if (groceryBottomSheetScrim != null) {
            outState.putFloat("grocery_scrim_alpha", groceryBottomSheetScrim.getAlpha());
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Loads only when a URL is given and the image has no drawable yet, so the first successful
     * load wins. The image and its protection layer are revealed together, with a 350 ms fade when
     * animate is true.
     */
    public void setHeaderImage(String headerImageUrl, boolean animate) {
        if (headerImageUrl != null && headerImage.getDrawable() == null) {
            GlideApp.with(activity).load(headerImageUrl).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide's normal failure handling run.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (animate) {
                        headerImage.animate().alpha(1).setInterpolator(new AccelerateInterpolator()).setDuration(350).start();
                        headerImageBackgroundProtection.animate().alpha(1).setInterpolator(new AccelerateInterpolator()).setDuration(350).start();
                    } else {
                        headerImage.setAlpha(1);
                        headerImageBackgroundProtection.setAlpha(1);
                    }
                    // Returning false lets Glide still set the loaded drawable on headerImage.
                    return false;
                }
            }).into(headerImage);
        }
    }

    private void updateFavoriteUI(Restaurant restaurant) {
        setFavorite(restaurant, activity.isFavoriteRestaurant(restaurant.getId()), false);
    }

    private void setupClosedStoreStickyBar(Restaurant restaurant) {
        // The closed-store bar appears only when the restaurant is closed for the server time and
        // order mode and the grocery overview changes are on. It also removes the basket button;
        // nothing in this method shows them again.
        if (restaurant.isClosed(viewModel.getServerTime(), viewModel.getOrderMode()) && showGroceriesItemOverviewChanges()) {
            closedStoreStickyBar.setVisibility(View.VISIBLE);
            String placeName = restaurant.getName();
            // "$place" in the banner text is replaced by the restaurant name.
            String closedCopyTextFormatted = TextProvider.get("groceries", "partner_page", "store_is_closed_banner").replace("$place", placeName);
            closedStoreStickyBarText.setText(closedCopyTextFormatted);
            basketButton.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the menu item and header button to isFavorite, animating only when animatable and
     * turning on. It calls toggleFavorite only when isFavorite differs from the activity's stored
     * state, so a call with the current state, as in updateFavoriteUI, changes only the UI.
     */
    private void setFavorite(Restaurant restaurant, boolean isFavorite, boolean animatable) {
        MenuItem favoriteMenu = toolbar.getMenu().findItem(R.id.menu_item_favorite);

        if (isFavorite) {
            String removeFromFavoritesText = TextProvider.get("accessibility", "favorite", "delete_button");
            favoriteMenu.setTitle(removeFromFavoritesText);
            favButton.setContentDescription(removeFromFavoritesText);
            if (animatable) {
                AnimatedVectorDrawableCompat favOn = AnimatedVectorDrawableCompat.create(activity, R.drawable.to_favorite_white);
                favoriteMenu.setIcon(favOn);
                favOn.start();
                AnimatedVectorDrawableCompat favOn2 = AnimatedVectorDrawableCompat.create(activity, R.drawable.to_favorite);
                favButton.setImageDrawable(favOn2);
                favOn2.start();

            } else {
                favoriteMenu.setIcon(R.drawable.favorite_on_white);
                favButton.setImageResource(R.drawable.favorite_on);
            }
        } else {
            String addToFavoritesText = TextProvider.get("accessibility", "favorite", "add_button");
            favoriteMenu.setTitle(addToFavoritesText);
            favButton.setContentDescription(addToFavoritesText);
            favoriteMenu.setIcon(R.drawable.favorite_off_white);
            favButton.setImageResource(R.drawable.favorite_off);
        }
        if (isFavorite != activity.isFavoriteRestaurant(restaurant.getId())) {
            activity.toggleFavorite(restaurant);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bottom system inset becomes the basket button's bottom margin, and the top inset is
        // stored for the appbar fade calculation.
        activity.setWindowInsetListener(windowInsets -> {
            windowInsetTop = windowInsets.getSystemWindowInsetTop();
            ((ViewGroup.MarginLayoutParams) basketButton.getLayoutParams()).bottomMargin = windowInsets.getSystemWindowInsetBottom();
            basketButton.requestLayout();
            return null;
        });

        // Both the toolbar and the appbar pad their tops by the top inset and return the insets
        // unconsumed, so other views still receive them.
        toolbar.setOnApplyWindowInsetsListener((v, windowInsets) -> {
            toolbar.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
            return windowInsets;
        });

        appbar.setOnApplyWindowInsetsListener((v, windowInsets) -> {
            appbar.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
            return windowInsets;
        });
    }

    public void setSortedCategoryNames(ArrayList<String> sortedMenuCategoryNames) {
        // A null or empty list leaves the bar and search button as they are; otherwise both fade
        // in over 350 ms. A layout request is made in every case.
        if (sortedMenuCategoryNames != null && !sortedMenuCategoryNames.isEmpty()) {

            categoryAdapter.submitList(sortedMenuCategoryNames);
            categoryList.animate().alpha(1).setDuration(350).start();
            searchButton.animate().alpha(1).setDuration(350).start();
        }
        categoryList.requestLayout();
    }

    @Override
    public void resetTexts() {
        TakeawayLog.log("restTexts");
        // After the texts are reset, every product row is redrawn; before the adapter exists there
        // are no rows to redraw.
        super.resetTexts();
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Builds the list for the current order mode, adds the impressum when there is one and removes
     * the list's bottom padding in that case. The scroll to a selected dish runs only after the
     * adapter has committed the new list. The adapter is wrapped for slide-in animation, and any
     * saved position is restored last.
     */
    public void setProducts(MenuPageData menuPageData) {
        productAdapter.setMenu(menuPageData.getMenu());
        final List<MenuViewType> menuList = menuPageData.getMenu()
                       .getMenuList(dataset.getOrderMode());
        if (menuPageData.getImpressum() != null) {
            menuList.add(menuPageData.getImpressum());
            productList.setPadding(productList.getPaddingLeft(), productList.getPaddingTop(), productList.getPaddingRight(), 0);
        }
        productAdapter.submitList(menuList, () -> scrollToDish(menuList));
        productList.setAdapter(new SlideInBottomAnimationAdapter(productAdapter));
        if (recyclerViewStateToRestore != null) {
            productList.getLayoutManager().onRestoreInstanceState(recyclerViewStateToRestore);
        }
    }

    /**
     * Highlights every ProductGroup whose id matches the selected dish and jumps to the last match
     * without animation. If nothing matches, it jumps to row 0.
     */
    private void scrollToDish(List<MenuViewType> menuList) {
        String selectedDishId = viewModel.getSelectedDishId();
        if (selectedDishId != null) {
            int position = 0;
            for (int i = 0, n = menuList.size(); i < n; i++) {
                final MenuViewType item = menuList.get(i);
                if (item instanceof ProductGroup && ((ProductGroup)item).getId().equals(selectedDishId)) {
                    ((ProductGroup)item).setHighlighted(true);
                    position = i;
                }
            }
            scrollToProduct(0, position, false);
        }
    }

    /**
     * A position of -1 means the first row of category categoryIdx. The appbar expands only when
     * the target is row 0.
     */
    public void scrollToProduct(final int categoryIdx, int position, final boolean smooth) {
        TakeawayLog.log("Focus on product");

        if (position == -1) {
            position = productAdapter.getMenucardCategoryPositions().get(categoryIdx);
        }
        appbar.setExpanded(position == 0);

        if (smooth) {
            int firstVisibleItem = ((LinearLayoutManager) productList.getLayoutManager()).findFirstVisibleItemPosition();
            // For long smooth scrolls the list first jumps to within 15 rows of the target, so the
            // animation covers at most 15 rows. From row 3 to row 40 it jumps to 25, then scrolls
            // smoothly to 40.
            if (Math.abs(firstVisibleItem - position) > 15) {
                if (firstVisibleItem > position) {
                    productList.scrollToPosition(position + 15);
                } else {
                    productList.scrollToPosition(position - 15);
                }
            }
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(activity) {
                @Override
                protected int getVerticalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            linearSmoothScroller.setTargetPosition(position);
            productList.getLayoutManager().startSmoothScroll(linearSmoothScroller);
        } else {
            productList.getLayoutManager().scrollToPosition(position);
        }
    }

    @Override
    public View getContentLayout() {
        return menuCardContainer;
    }

    public void updateView() {
        // Posted to the UI thread, so this method can be called from any thread.
        activity.runOnUiThread(() -> {
            if (productAdapter != null) {
                productAdapter.notifyDataSetChanged();
            }
        });
    }

    private String restaurantId() {
        return activity.getIntent().getStringExtra("restaurant_id");
    }


    /**
     * Product sizes and additions are tracked with their id and name; other providers open the
     * sheet without tracking. A null view keeps the previous lastFocusedView.
     */
    public void showFoodInformationBottomSheet(View v, AdditivesAllergensProvider provider) {
        if(provider instanceof ProductSize) {
            ProductSize item = (ProductSize)provider;
            trackingManager.trackAdditivesAllergens(analyticsTitleManager.getShowAdditivesAllergens(), item.getId(), item.getName());
        }
        if(provider instanceof Addition) {
            Addition item = (Addition) provider;
            trackingManager.trackAdditivesAllergens(analyticsTitleManager.getShowAdditivesAllergens(), item.getId(), item.getName());
        }
        if (v != null) {
            lastFocusedView = v;
        }
        // The fragment is loaded with the restaurant and provider before the sheet expands.
        additivesAllergensFragment.init(restaurantId(), provider);
        additivesAllergensBottomSheet.setState(TakeawayBottomSheetBehaviour.STATE_EXPANDED);
    }

    /**
     * Mirrors setupFoodInformationFragment for the grocery details sheet. The sheet starts hidden
     * with no peek or collapsed state, and its slide offset drives the scrim alpha. Hiding it
     * tracks the dismissal and unlocks list scrolling. commitNow attaches the fragment
     * synchronously, so it is in place when this method returns.
     */
    private void setupGroceryItemDetailsFragment() {
        final View bottomSheet = getView().findViewById(R.id.grocery_item_details);
        groceryBottomSheetScrim = getView().findViewById(R.id.grocery_bottomsheet_scrim);
        groceryBottomSheetScrim.setOnClickListener(v -> {
            groceryItemDetailsBottomSheet.setHideable(true);
            groceryItemDetailsBottomSheet.setState(TakeawayBottomSheetBehaviour.STATE_HIDDEN);
        });

        GroceryItemDetailsFragment innerSync = (GroceryItemDetailsFragment)
            getChildFragmentManager().findFragmentByTag("GroceryItemDetails");

        if (innerSync == null) {
            innerSync = new GroceryItemDetailsFragmentImpl();
        }

        groceryItemDetailsFragment = innerSync;

        // The cast expects the layout to use TakeawayBottomSheetBehaviour for this view.
        groceryItemDetailsBottomSheet = (TakeawayBottomSheetBehaviour<View>) BottomSheetBehavior.from(bottomSheet);
        groceryItemDetailsBottomSheet.setHideable(true);
        groceryItemDetailsBottomSheet.setState(TakeawayBottomSheetBehaviour.STATE_HIDDEN);
        groceryItemDetailsBottomSheet.setSkipCollapsed(true);
        groceryItemDetailsBottomSheet.setPeekHeight(0);

        groceryItemDetailsBottomSheet.setOnSlide((bottomSheetView, slideOffset) -> {
            groceryBottomSheetScrim.setAlpha(slideOffset);
            return null;
        });
        groceryItemDetailsBottomSheet.setOnStateChanged((bottomSheetView, state) -> {
            groceryBottomSheetScrim.setVisibility(state == TakeawayBottomSheetBehaviour.STATE_HIDDEN ? View.GONE : View.VISIBLE);
            if(state == TakeawayBottomSheetBehaviour.STATE_HIDDEN){
                groceryItemDetailsFragment.trackItemDetailsDismiss();
            }

            setScrollingEnabled(state == TakeawayBottomSheetBehaviour.STATE_HIDDEN);

            return null;
        });

        getChildFragmentManager()
            .beginTransaction()
            .replace(R.id.grocery_item_details, groceryItemDetailsFragment, "GroceryItemDetails")
            .commitNow();
    }

    public void showGroceryItemDetails(ProductGroup productGroup) {
        // The details fragment is initialised before the sheet expands; this must only be called
        // for grocery stores, where the sheet exists.
        groceryItemDetailsFragment.init(restaurantId(), productGroup);
        groceryItemDetailsBottomSheet.setState(TakeawayBottomSheetBehaviour.STATE_EXPANDED);
    }

    /**
     * The sheet starts hidden with no peek or collapsed state, and the scrim follows the slide
     * offset. A scrim tap hides the sheet. Hiding it with accessibility on sends focus back to the
     * view that opened it. Scrolling is locked in any state other than hidden.
     */
    private void setupFoodInformationFragment() {
        final View bottomSheet = getView().findViewById(R.id.bottomsheet_holder);
        bottomSheetScrim = getView().findViewById(R.id.bottomsheet_scrim);
        bottomSheetScrim.setOnClickListener(v -> {
            additivesAllergensBottomSheet.setHideable(true);
            additivesAllergensBottomSheet.setState(TakeawayBottomSheetBehaviour.STATE_HIDDEN);
        });

        AdditivesAllergensFragment innerSync = (AdditivesAllergensFragment) getChildFragmentManager().findFragmentByTag(AA_TAG);

        if (innerSync == null) {
            innerSync = new AdditivesAllergensFragmentImpl();
        }

        additivesAllergensFragment = innerSync;

        additivesAllergensBottomSheet = (TakeawayBottomSheetBehaviour<View>) BottomSheetBehavior.from(bottomSheet);
        additivesAllergensBottomSheet.setHideable(true);
        additivesAllergensBottomSheet.setState(TakeawayBottomSheetBehaviour.STATE_HIDDEN);
        additivesAllergensBottomSheet.setSkipCollapsed(true);
        additivesAllergensBottomSheet.setPeekHeight(0);

        additivesAllergensBottomSheet.setOnSlide((bottomSheetView, slideOffset) -> {
            bottomSheetScrim.setAlpha(slideOffset);
            return null;
        });
        additivesAllergensBottomSheet.setOnStateChanged((bottomSheetView, state) -> {
            bottomSheetScrim.setVisibility(state == TakeawayBottomSheetBehaviour.STATE_HIDDEN ? View.GONE : View.VISIBLE);
            if (activity.isAccessibilityEnabled() &&
                    state == TakeawayBottomSheetBehaviour.STATE_HIDDEN &&
                    lastFocusedView != null) {
                lastFocusedView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }

            setScrollingEnabled(state == TakeawayBottomSheetBehaviour.STATE_HIDDEN);

            return null;
        });
    }

    /**
     * Grocery item details require both the activity's grocery flag and the view model's switch;
     * the result decides whether the grocery sheet is built.
     */
    public Boolean isGroceryStore() {
        return activity.isGroceryStore() && viewModel.shouldShowGroceryItemDetails();
    }

    public boolean showGroceriesItemOverviewChanges() {
        return activity.isGroceryStore() && viewModel.shouldShowGroceriesItemOverviewChanges();
    }

    /**
     * The last completely visible index plus one is passed as the number of rows seen: index 9
     * becomes 10 out of the total. The call is skipped while the adapter has no items.
     */
    private void trackHasScrolledMenu() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) productList.getLayoutManager();
        if (layoutManager != null) {
            int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
            int totalCount = productAdapter.getItemCount();
            if (totalCount > 0) {
                viewModel.trackHasScrolledMenu(lastVisiblePosition, totalCount);
            }
        }
    }
}
