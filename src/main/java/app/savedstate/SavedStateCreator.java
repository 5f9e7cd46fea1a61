/*
 * Parcelable creator shared by several saved-state classes; the kind passed to the constructor
 * picks which class each method builds. Both createFromParcel variants map kinds the same way, one
 * passing a null class loader and one passing the caller's, and newArray returns an array of the
 * matching type, so the three switches must stay aligned. Kinds 0 and 1 read fields here, the
 * others delegate reading to their own parcel constructor, and any kind outside 0 to 10 falls
 * through to PagerSavedState.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.F_2;
import androidx.recyclerview.widget.g0_2;

import barstate.BarSavedState;

import compatstate.CompatSavedState;

import androidx.customview.view.AbsSavedState;

import layoutstate.LayoutSavedState;

import pagerstate.PagerSavedState;

import panelstate.PanelSavedState;

import pickerstate.PickerSavedState;

import sliderstate.SliderSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Fixed at construction; ViewSavedState uses 0.
     */
    public final int kind;

    public SavedStateCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                ViewSavedState viewSavedState = new ViewSavedState(parcel, null);
                // Reads after the super state in the order ViewSavedState.writeToParcel writes:
                // selected position, scroll offset, then child state. Changing one order without
                // the other misreads every field.
                viewSavedState.selectedPosition = parcel.readInt();
                viewSavedState.scrollOffset = parcel.readInt();
                viewSavedState.childState = parcel.readParcelable(null);
                return viewSavedState;
            }
            case 1:
                Parcelable readParcelable = parcel.readParcelable(null);
                // State of this kind must carry no super state; one found in the parcel throws
                // instead of being dropped.
                if (readParcelable != null) {
                    throw new IllegalStateException("superState must be null");
                }
                // Returns the shared empty-state instance, so every restore yields the same
                // object.
                return AbsSavedState.EMPTY_STATE;
            case 2:
                return new LayoutSavedState(parcel, null);
            case 3:
                return new PanelSavedState(parcel, null);
            case 4:
                return new SliderSavedState(parcel, null);
            case 5:
                return new F_2(parcel, null);
            case 6:
                return new g0_2(parcel, null);
            case 7:
                return new androidx.viewpager.widget.i_2(parcel, null);
            case 8:
                return new PickerSavedState(parcel, null);
            case 9:
                return new BarSavedState(parcel, null);
            case 10:
                return new CompatSavedState(parcel, null);
            // Any unlisted kind, including negatives, lands here.
            default:
                return new PagerSavedState(parcel, null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // Same mapping as the loader-less variant, but nested parcelables are read with the
        // caller's class loader.
        switch (this.kind) {
            case 0: {
                ViewSavedState viewSavedState = new ViewSavedState(parcel, classLoader);
                viewSavedState.selectedPosition = parcel.readInt();
                viewSavedState.scrollOffset = parcel.readInt();
                viewSavedState.childState = parcel.readParcelable(classLoader);
                return viewSavedState;
            }
            case 1:
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            case 2:
                return new LayoutSavedState(parcel, classLoader);
            case 3:
                return new PanelSavedState(parcel, classLoader);
            case 4:
                return new SliderSavedState(parcel, classLoader);
            case 5:
                return new F_2(parcel, classLoader);
            case 6:
                return new g0_2(parcel, classLoader);
            case 7:
                return new androidx.viewpager.widget.i_2(parcel, classLoader);
            case 8:
                return new PickerSavedState(parcel, classLoader);
            case 9:
                return new BarSavedState(parcel, classLoader);
            case 10:
                return new CompatSavedState(parcel, classLoader);
            default:
                return new PagerSavedState(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int i2) {
        // Array types follow the same kinds as createFromParcel; i2 is the requested length, e.g.
        // 3 gives three null slots.
        switch (this.kind) {
            case 0:
                return new ViewSavedState[i2];
            case 1:
                return new AbsSavedState[i2];
            case 2:
                return new LayoutSavedState[i2];
            case 3:
                return new PanelSavedState[i2];
            case 4:
                return new SliderSavedState[i2];
            case 5:
                return new F_2[i2];
            case 6:
                return new g0_2[i2];
            case 7:
                return new androidx.viewpager.widget.i_2[i2];
            case 8:
                return new PickerSavedState[i2];
            case 9:
                return new BarSavedState[i2];
            case 10:
                return new CompatSavedState[i2];
            // This default matches the default of both readers, so an unknown kind still pairs
            // PagerSavedState objects with PagerSavedState arrays.
            default:
                return new PagerSavedState[i2];
        }
    }
}
