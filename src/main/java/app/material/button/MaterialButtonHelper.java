package app.material.button;

import K.W_2;

import E.a_2;

import P1.h_2;
import P1.l_2;
import P1.w_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import j1.g_2;

import java.util.WeakHashMap;

/**
 * Owns the button background. It is a RippleDrawable whose content is an InsetDrawable around a
 * two-layer LayerDrawable, masked by shapeDrawable. The getters below assume exactly this
 * structure.
 */
public final class MaterialButtonHelper {
    public boolean checkable = false;
    public int cornerRadius;
    public boolean enabled = true;
    public boolean pendingUpdate = false;
    public boolean layoutReady = false;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;

    public final MaterialButton button;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public h_2 shapeDrawable;
    public l_2 shapeAppearance;
    public RippleDrawable rippleDrawable;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public boolean useThemeRipple;
    public int elevation;

    public MaterialButtonHelper(MaterialButton button, l_2 shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    public final h_2 getBackgroundLayer(boolean getRipple) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if(layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // true returns layer 0, the transparent shape. false returns layer 1, the shape tinted
        // with backgroundTint. Any other layer layout throws ClassCastException.
        return (h_2) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!getRipple ? 1 : 0);
    }

    public final w_2 getInnerLayer() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        // The ripple built in updateBackground has two layers, content and mask, so index 1 is
        // shapeDrawable. Index 2 is taken only when a third layer exists.
        if(layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if(this.rippleDrawable.getNumberOfLayers() > 2) {
            return (w_2) this.rippleDrawable.getDrawable(2);
        }
        return (w_2) this.rippleDrawable.getDrawable(1);
    }

    public final void updateShape(l_2 shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if(getBackgroundLayer(false) != null) {
            getBackgroundLayer(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if(getBackgroundLayer(true) != null) {
            getBackgroundLayer(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if(getInnerLayer() != null) {
            getInnerLayer().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Padding shifts by the change in inset, so content keeps its distance from the visible
     * background. Example: top padding 20 with insetTop going from 4 to 8 becomes 24.
     */
    public final void updatePadding(int paddingTop, int paddingBottom) {
        WeakHashMap weakHashMap = W_2.a;
        int paddingStart = this.button.getPaddingStart();
        int paddingTop2 = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom2 = this.button.getPaddingBottom();
        int newInsetTop = this.insetTop;
        int newInsetBottom = this.insetBottom;
        this.insetBottom = paddingBottom;
        this.insetTop = paddingTop;
        // The insets are baked into the InsetDrawable when it is built. Once layoutReady is set,
        // new insets change only the padding.
        if(!this.layoutReady) {
            updateBackground();
        }
        MaterialButton materialButton = this.button;
        materialButton.setPaddingRelative(paddingStart, (paddingTop2 + paddingTop) - newInsetTop, paddingEnd, (paddingBottom2 + paddingBottom) - newInsetBottom);
    }

    public final void updateBackground() {
        h_2 materialShapeDrawable = new h_2(this.shapeAppearance);
        materialShapeDrawable.k(this.button.getContext());
        a_2.h(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if(mode != null) {
            a_2.i(materialShapeDrawable, mode);
        }
        // cornerRadius is written straight into the drawable's state, so invalidateSelf is needed
        // to redraw it.
        float f = this.cornerRadius;
        ColorStateList this_strokeColor = this.strokeColor;
        materialShapeDrawable.h.k = f;
        materialShapeDrawable.invalidateSelf();
        materialShapeDrawable.r(this_strokeColor);
        h_2 materialShapeDrawable2 = new h_2(this.shapeAppearance);
        materialShapeDrawable2.setTint(0);
        float f2 = this.cornerRadius;
        // Without useThemeRipple, colour 0 leaves this layer fully transparent.
        int color = this.useThemeRipple ? g_2.F(this.button, 2130968875) : 0;
        materialShapeDrawable2.h.k = f2;
        materialShapeDrawable2.invalidateSelf();
        materialShapeDrawable2.r(ColorStateList.valueOf(color));
        this.shapeDrawable = new h_2(this.shapeAppearance);
        a_2.g(this.shapeDrawable, -1);
        ColorStateList colorStateList = this.rippleColor;
        // RippleDrawable rejects a null colour, so a missing rippleColor becomes transparent.
        if(colorStateList == null) {
            colorStateList = ColorStateList.valueOf(0);
        }
        RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, new InsetDrawable(new LayerDrawable(new Drawable[] { materialShapeDrawable2, materialShapeDrawable }), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.shapeDrawable);
        this.rippleDrawable = rippleDrawable;
        this.button.setInternalBackground(rippleDrawable);
        // Elevation and drawable state are applied to the layer read back from the installed
        // ripple.
        h_2 materialShapeDrawableLayer = getBackgroundLayer(false);
        if(materialShapeDrawableLayer != null) {
            materialShapeDrawableLayer.m(this.elevation);
            materialShapeDrawableLayer.setState(this.button.getDrawableState());
        }
    }

    /**
     * Reapplies cornerRadius and colours to the existing layers without rebuilding them. Before
     * updateBackground this does nothing, and layer 0 is updated only when layer 1 exists.
     */
    public final void updateColors() {
        int color = 0;
        h_2 materialShapeDrawableLayer = getBackgroundLayer(false);
        h_2 materialShapeDrawableLayer2 = getBackgroundLayer(true);
        if(materialShapeDrawableLayer != null) {
            float f = this.cornerRadius;
            ColorStateList colorStateList = this.strokeColor;
            materialShapeDrawableLayer.h.k = f;
            materialShapeDrawableLayer.invalidateSelf();
            materialShapeDrawableLayer.r(colorStateList);
            if(materialShapeDrawableLayer2 != null) {
                float f2 = this.cornerRadius;
                if(this.useThemeRipple) {
                    color = g_2.F(this.button, 2130968875);
                }
                materialShapeDrawableLayer2.h.k = f2;
                materialShapeDrawableLayer2.invalidateSelf();
                materialShapeDrawableLayer2.r(ColorStateList.valueOf(color));
            }
        }
    }
}
