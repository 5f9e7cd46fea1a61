/*
 * Holds the content of one onboarding page, which the adapter binds into a page layout. The
 * constructor sets the shader to an empty list and all paddings to zero, so a page built through
 * it never draws a title gradient and its image gets no padding. equals, hashCode and toString
 * cover the stored fields together with the fixed next-page background.
 */
package adapter;

import kotlin.collections.EmptyList;

import app.onboarding.config.PaddingUiConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.hashing.HashUtils;

public final class IntroPage implements IntroItem {
	public final String description;
	
	public final int imageRes;
	
	public final List shader;
	
	public final PaddingUiConfig paddings;
	
	public final Integer rootBackgroundRes;
	
	public final String textNextPage;
	
	public final Integer textNextPageColor;
	
	public final String title;
	
	public IntroPage(int imageRes, String title, String description, Integer rootBackgroundRes, String textNextPage, Integer textNextPageColor) {
		// EmptyList.INSTANCE is the shared empty list from the Kotlin library.
		EmptyList shader = EmptyList.INSTANCE;
		PaddingUiConfig padding = new PaddingUiConfig(0, 0, 0, 0);
		
		this.imageRes = imageRes;
		this.title = title;
		this.description = description;
		this.shader = shader;
		this.paddings = padding;
		this.rootBackgroundRes = rootBackgroundRes;
		this.textNextPage = textNextPage;
		this.textNextPageColor = textNextPageColor;
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof IntroPage)) {
			return false;
		}
		IntroPage that = (IntroPage) obj;
		
		if (imageRes != that.imageRes) {
			return false;
		}
		if (!title.equals(that.title)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) null, (Object) null)) {
			return false;
		}
		if (!description.equals(that.description)) {
			return false;
		}
		if (!shader.equals(that.shader)) {
			return false;
		}
		if (!paddings.equals(that.paddings)) {
			return false;
		}
		// rootBackgroundRes and textNextPageColor are compared by calling equals on this page's
		// values, so both must be non-null here, while the nullable textNextPage goes through
		// areEqual.
		if (!rootBackgroundRes.equals(that.rootBackgroundRes)) {
			return false;
		}
		if (!Intrinsics.areEqual(textNextPage, that.textNextPage)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) null, (Object) null)) {
			return false;
		}
		if (!textNextPageColor.equals(that.textNextPageColor)) {
			return false;
		}
		// The next-page background is the same fixed drawable for every page
		return Integer.valueOf(2131231034).equals(2131231034);
	}
	
	@Override
	public final int getType() {
		// 0 makes IntroAdapter inflate the page layout instead of the ad container.
		return 0;
	}
	
	@Override
	public final int hashCode() {
		// Each field's hash is added and the sum is multiplied by 31; steps that use 961, which is
		// 31 squared, shift the running value two places at once.
		int hashCode = Integer.hashCode(imageRes) * 31;
		
		int hash = HashUtils.combine(hashCode, 961, title);
		hash = HashUtils.combine(hash, 31, description);
		
		hash = (shader.hashCode() + hash) * 31;
		hash = (paddings.hashCode() + hash) * 31;
		hash = (rootBackgroundRes.hashCode() + hash) * 31;
		
		// A null next-page text contributes 0.
		int nextPageHash = (textNextPage == null ? 0 : textNextPage.hashCode());
		
		hash = (hash + nextPageHash) * 961;
		hash = (textNextPageColor.hashCode() + hash) * 31;
		
		return Integer.valueOf(2131231034).hashCode() + hash;
	}
	
	@Override
	public final String toString() {
		return "Intro(imageRes=" + imageRes + ", title=" + title + ", backgroundRes=null, description=" + description + ", shader=" + shader + ", paddings=" + paddings + ", rootBackgroundRes=" + rootBackgroundRes + ", textNextPage=" + textNextPage + ", textNextPageSize=null, textNextPageColor=" + textNextPageColor + ", backgroundResNextPage=" + String.valueOf(Integer.valueOf(2131231034)) + ")";
	}
}
