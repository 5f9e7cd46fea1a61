/*
 * Feeds a RecyclerView with the pages of an onboarding flow held in the config's item list, and
 * each item chooses its own view type. Type 2 gets a bare full-size FrameLayout, and a native ad
 * is rendered into it. Every other type inflates a page layout and checks for its views before a
 * holder is built. Binding branches on the holder's own type: page holders receive the insets,
 * title, optional description and gradient, image, background and an optional next-page button
 * wired to the callback, while ad holders choose an ad config and render the ad.
 */
package adapter;

import app.dispatch.ActionClickListener;

import app.bindings.MultiLayoutHolder;

import kotlin.collections.CollectionsKt;

import app.onboarding.config.PaddingUiConfig;
import app.onboarding.config.StartPageUiConfig;

import kotlin.jvm.internal.Intrinsics;

import app.preference.UiHelper;

import app.editmode.R;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

import ads2.AdConfig;
import ads2.AdConfigBuilder;
import ads2.AdLayoutType;
import ads2.AdPosition;
import ads2.CollapsibleAdLoader;

import app.ads6.AdManager;

import ads2.AdConfigHolder;

import androidx.core.graphics.Insets;
import v1.MediaConfig;

import intro.IntroCallback;

/**
 * Items are cast to IntroItem at every access, so config.items must hold only IntroItem instances.
 */
public final class IntroAdapter extends RecyclerView.Adapter {
	public RecyclerView recyclerView;
	
	/**
	 * Read on each bind, so a newly assigned value reaches only holders bound after the
	 * assignment.
	 */
	public Insets insets;
	
	public final StartPageUiConfig config;
	
	public final IntroCallback clickListener;
	
	public IntroAdapter(Insets windowInsets, StartPageUiConfig config, IntroCallback clickListener) {
		super();
		Intrinsics.checkNotNullParameter(config, "config");
		
		this.insets = windowInsets;
		this.config = config;
		this.clickListener = clickListener;
	}
	
	@Override
	public final int getItemCount() {
		return config.items.size();
	}
	
	@Override
	public final int getItemViewType(int position) {
		// IntroPage returns 0 and StartPage returns 2; onCreateViewHolder treats 2 as the ad
		// container and any other value as a page.
		return ((IntroItem) config.items.get(position)).getType();
	}
	
	@Override
	public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
		// Kept only while attached; onDetachedFromRecyclerView sets it back to null.
		this.recyclerView = recyclerView;
	}
	
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast runs before the null check, so a holder of another class throws a
		// ClassCastException here.
		PageItemHolder pageHolder = (PageItemHolder)holder;
		Intrinsics.checkNotNullParameter(pageHolder, "holder");
		
		IntroItem item = (IntroItem)config.items.get(position);
		Insets insets = this.insets;
		
		// 0 is the intro page holder, any other value the ad container holder
		int holderType = pageHolder.holderType;
		IntroCallback clickListener = this.clickListener;
		switch (holderType) {
			case 0:
				Intrinsics.checkNotNullParameter(item, "item");
				Intrinsics.checkNotNullParameter(insets, "insets");
				// Insets are applied before the instanceof test, so a page holder gets them
				// whatever its item is.
				pageHolder.applyInsets(insets);
				
				if (item instanceof IntroPage) {
					MultiLayoutHolder mulrLayout = (MultiLayoutHolder) pageHolder.binding;
					
					TextView title = (TextView) mulrLayout.view2;
					title.setText(((IntroPage) item).title);
					
					String description = ((IntroPage) item).description;
					
					// An empty description hides the view with GONE instead of leaving an empty
					// text slot in the layout.
					if (description.length() > 0) {
						TextView descText = (TextView) mulrLayout.view3;
						descText.setText(description);
						
						descText.setVisibility(View.VISIBLE);
					} else {
						TextView descText = (TextView) mulrLayout.view3;
						descText.setVisibility(View.GONE);
					}
					
					Collection<Integer> shader = ((IntroPage) item).shader;
					if (!shader.isEmpty()) {
						// The gradient runs from the top-left corner to (text width, text size); a
						// title 300 px wide at a 48 px text size spans (0,0) to (300,48), with
						// null positions spacing the colors evenly and CLAMP extending the end
						// colors past it.
						float width = title.getPaint().measureText(((IntroPage) item).title);
						float height = title.getTextSize();
						
						int[] colors = CollectionsKt.toIntArray(shader);
						
						LinearGradient linearGradient = new LinearGradient(0, 0, width, height, colors, null, Shader.TileMode.CLAMP);
						title.getPaint().setShader(linearGradient);
					}
					
					ImageView image = (ImageView) mulrLayout.view5;
					
					PaddingUiConfig padding = ((IntroPage) item).paddings;
					image.setPadding(padding.left, padding.top, padding.right, padding.bottom);
					
					image.setImageResource(((IntroPage) item).imageRes);
					
					ImageView slideItem = (ImageView) mulrLayout.view4;
					// Cleared on every bind so a recycled holder shows no drawable left over from
					// an earlier page.
					slideItem.setImageDrawable(null);
					
					// intValue() unboxes, so every IntroPage bound here needs a non-null
					// rootBackgroundRes.
					int rootBackgroundRes = ((IntroPage) item).rootBackgroundRes.intValue();
					
					ConstraintLayout startPage = (ConstraintLayout) mulrLayout.root;
					startPage.setBackgroundResource(rootBackgroundRes);
					
					TextView nextPage = (TextView) mulrLayout.view6;
					
					String nextPageText = ((IntroPage) item).textNextPage;
					// A null text hides the button and removes its listener, so a recycled holder
					// does not forward clicks for a page that has no button.
					if (nextPageText != null) {
						nextPage.setVisibility(View.VISIBLE);
						nextPage.setText(nextPageText);
						
						// Read only when next-page text exists, and then textNextPageColor must be
						// non-null.
						int nextPageColor = ((IntroPage) item).textNextPageColor.intValue();
						nextPage.setTextColor(nextPageColor);
						nextPage.setBackgroundResource(2131231034);
						// Clicks are passed to the adapter's IntroCallback through
						// ActionClickListener.
						nextPage.setOnClickListener(new ActionClickListener(clickListener, 6));
						// Returning here skips the hide branch below.
						return;
					}
					
					nextPage.setVisibility(View.GONE);
					nextPage.setOnClickListener(null);
				}
			
			break;
			case 1:
			default:
				Intrinsics.checkNotNullParameter(item, "item");
				Intrinsics.checkNotNullParameter(insets, "insets");
				// Only StartPage items render an ad; any other item reaching this branch leaves
				// the container unchanged.
				if (item instanceof StartPage) {
					CollapsibleAdLoader adLoader = AdManager.getInstance().getNativeAd("start-page-full");
					
					// The config is chosen in order: the stored full-screen config, then the
					// stored medium-no-media config, then a default built here.
					AdConfig adConfig = AdConfigHolder.fullScreenConfig;
					if (adConfig == null) {
						adConfig = AdConfigHolder.mediumNoMediaConfig;
						if (adConfig == null) {
							AdPosition adPosition = AdPosition.LEFT;
							AdLayoutType layoutType = AdLayoutType.MEDIUM_NO_MEDIA;
							adConfig = new AdConfig(
								layoutType, null, null, null, null, null,
								false, -1, 1, false,
								0, null, null,
								adPosition, null, null,
								"",
								null,
								null,
								null, null, null, null, null, null,
								null, null, null, null, null, null, null,
								false, true
							);
						}
						
						// Without a stored config, the default one is shown full screen
						AdConfigBuilder builder = adConfig.toBuilder();
						builder.layoutType = AdLayoutType.FULL_SCREEN;
						adConfig = builder.build();
					}
					
					AdConfigBuilder builder = adConfig.toBuilder();
					// Each bind rebuilds the config so that it carries the current bottom inset
					// into the rendered layout.
					builder.insets = new MediaConfig(insets.bottom);
					
					// The binding must be the FrameLayout that onCreateViewHolder creates for type
					// 2.
					adLoader.renderLayout((FrameLayout) pageHolder.binding, builder.build());
				}
			break;
		}
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		LayoutInflater createView = LayoutInflater.from(viewGroup.getContext());
		
		if (viewType != 2) {
			View view = createView.inflate(2131558532, viewGroup, false);
			
			// id holds the view looked up last, so on failure the message names the first required
			// view that is absent; if intro_image is missing, id is still R.id.intro_image when
			// the chain stops.
			int id = R.id.intro_next;
			TextView introNext = (TextView) UiHelper.findChildViewById(R.id.intro_next, view);
			if (introNext != null) {
				id = R.id.intro_slider;
				ImageView introSlider = (ImageView) UiHelper.findChildViewById(R.id.intro_slider, view);
				if (introSlider != null) {
					id = R.id.intro_image;
					ImageView introImage = (ImageView) UiHelper.findChildViewById(R.id.intro_image, view);
					if (introImage != null) {
						id = R.id.intro_description;
						TextView introDesc = (TextView) UiHelper.findChildViewById(R.id.intro_description, view);
						if (introDesc != null) {
							id = R.id.intro_title;
							TextView introTile = (TextView) UiHelper.findChildViewById(R.id.intro_title, view);
							if (introTile != null) {
								ConstraintLayout root = (ConstraintLayout) view;
								MultiLayoutHolder resHolder = new MultiLayoutHolder(root, introNext, introSlider, introImage, introDesc, introTile);
								
								StartPageUiConfig config = this.config;
								return new PageItemHolder(resHolder, config);
							}
						}
					}
				}
			}
			
			// getResourceName turns the numeric id into its full resource name for the message.
			String missingId = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
		
		// The start page only hosts a full-size ad container
		Context context = viewGroup.getContext();
		FrameLayout rootView = new FrameLayout(context);
		
		// -1 is MATCH_PARENT for width and height, so the ad container fills the whole page.
		rootView.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
		return new PageItemHolder(rootView);
	}
	
	@Override
	public final void onDetachedFromRecyclerView(RecyclerView recyclerview) {
		this.recyclerView = null;
	}
}
