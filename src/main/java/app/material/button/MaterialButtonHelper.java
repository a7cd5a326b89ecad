/*
 * Builds and updates the layered background of a MaterialButton from the styling values held in
 * its fields. updateBackground assembles a RippleDrawable. Its content is an InsetDrawable around
 * a two-layer LayerDrawable: a transparent-filled stroke layer under the tinted surface layer. Its
 * mask is a white shape drawable. getBackgroundLayer and getInnerLayer walk that structure to
 * reach single layers, and updateShape and updateColors push new values onto those layers without
 * rebuilding. Until updateBackground has run, rippleDrawable is null, the lookups return null and
 * the update methods touch no drawable.
 */
package app.material.button;


import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import com.google.android.material.color.MaterialColors;


public final class MaterialButtonHelper {
    public boolean checkable = false;
    public int cornerRadius;
    public boolean enabled = true;
    public boolean pendingUpdate = false;
    /**
     * While this is false, updatePadding rebuilds the whole background so that new insets reach
     * the InsetDrawable.
     */
    public boolean layoutReady = false;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;

    public final MaterialButton button;
    /**
     * The insets are baked into the InsetDrawable when updateBackground runs, so changing them
     * later needs a rebuild.
     */
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public MaterialShapeDrawable shapeDrawable;
    public ShapeAppearanceModel shapeAppearance;
    public RippleDrawable rippleDrawable;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public boolean useThemeRipple;
    /**
     * Applied as the surface layer's elevation at the end of updateBackground.
     */
    public int elevation;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * When getRipple is false this returns layer 1 of the inner LayerDrawable, the tinted surface;
     * when true it returns layer 0, the transparent-filled stroke layer. It returns null before
     * any ripple has been built, and the casts rely on the structure that updateBackground
     * creates.
     */
    public final MaterialShapeDrawable getBackgroundLayer(boolean getRipple) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if(layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!getRipple ? 1 : 0);
    }

    /**
     * For the ripple built in updateBackground, which has two layers (content and mask), this
     * returns layer 1, the mask shape. A third layer is preferred when one is present, and fewer
     * than two layers give null.
     */
    public final Shapeable getInnerLayer() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if(layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if(this.rippleDrawable.getNumberOfLayers() > 2) {
            return (Shapeable) this.rippleDrawable.getDrawable(2);
        }
        return (Shapeable) this.rippleDrawable.getDrawable(1);
    }

    /**
     * The model is stored first so that a later rebuild uses it, and is then applied to each layer
     * that exists.
     */
    public final void updateShape(ShapeAppearanceModel shapeAppearanceModel) {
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
     * The arguments are the new top and bottom insets, and the padding shifts by the change in
     * each inset. With top padding 10, old insetTop 6 and new inset 4, the top padding becomes 10
     * + 4 - 6 = 8.
     */
    public final void updatePadding(int paddingTop, int paddingBottom) {
        int paddingStart = this.button.getPaddingStart();
        int paddingTop2 = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom2 = this.button.getPaddingBottom();
        // The old insets are captured before the fields are overwritten, because the padding
        // change needs them.
        int newInsetTop = this.insetTop;
        int newInsetBottom = this.insetBottom;
        this.insetBottom = paddingBottom;
        this.insetTop = paddingTop;
        // Rebuilding here picks up the new insets; once layoutReady is true, this method leaves
        // the existing drawable in place.
        if(!this.layoutReady) {
            updateBackground();
        }
        MaterialButton materialButton = this.button;
        materialButton.setPaddingRelative(paddingStart, (paddingTop2 + paddingTop) - newInsetTop, paddingEnd, (paddingBottom2 + paddingBottom) - newInsetBottom);
    }

    public final void updateBackground() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        materialShapeDrawable.initializeElevationOverlay(this.button.getContext());
        DrawableCompat.setTintList(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        // A null mode keeps the drawable's default tint mode.
        if(mode != null) {
            DrawableCompat.setTintMode(materialShapeDrawable, mode);
        }
        float f = this.cornerRadius;
        ColorStateList this_strokeColor = this.strokeColor;
        materialShapeDrawable.setStrokeWidth(f);
        materialShapeDrawable.invalidateSelf();
        materialShapeDrawable.setStrokeColor(this_strokeColor);
        // This layer sits beneath the surface and is filled with tint 0 (transparent), so only its
        // stroke shows.
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearance);
        materialShapeDrawable2.setTint(0);
        float f2 = this.cornerRadius;
        // With the theme ripple, this stroke takes a color from the button's theme; otherwise the
        // stroke is transparent.
        int color = this.useThemeRipple ? MaterialColors.getColor(this.button, 2130968875) : 0;
        materialShapeDrawable2.setStrokeWidth(f2);
        materialShapeDrawable2.invalidateSelf();
        materialShapeDrawable2.setStrokeColor(ColorStateList.valueOf(color));
        this.shapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // -1 is opaque white; as the ripple mask, this shape bounds where the ripple draws.
        DrawableCompat.setTint(this.shapeDrawable, -1);
        ColorStateList colorStateList = this.rippleColor;
        // A null ripple color becomes fully transparent, so the ripple draws nothing visible.
        if(colorStateList == null) {
            colorStateList = ColorStateList.valueOf(0);
        }
        RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, new InsetDrawable(new LayerDrawable(new Drawable[] { materialShapeDrawable2, materialShapeDrawable }), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.shapeDrawable);
        this.rippleDrawable = rippleDrawable;
        // Elevation and drawable state are applied only after the field is assigned, because
        // getBackgroundLayer reads the new rippleDrawable.
        MaterialShapeDrawable materialShapeDrawableLayer = getBackgroundLayer(false);
        if(materialShapeDrawableLayer != null) {
            materialShapeDrawableLayer.setElevation(this.elevation);
            materialShapeDrawableLayer.setState(this.button.getDrawableState());
        }
    }

    /**
     * Reapplies the stroke settings of updateBackground to the existing layers. Nothing changes
     * before the first build, and the stroke layer is updated only when the surface layer exists.
     */
    public final void updateColors() {
        int color = 0;
        MaterialShapeDrawable materialShapeDrawableLayer = getBackgroundLayer(false);
        MaterialShapeDrawable materialShapeDrawableLayer2 = getBackgroundLayer(true);
        if(materialShapeDrawableLayer != null) {
            float f = this.cornerRadius;
            ColorStateList colorStateList = this.strokeColor;
            materialShapeDrawableLayer.setStrokeWidth(f);
            materialShapeDrawableLayer.invalidateSelf();
            materialShapeDrawableLayer.setStrokeColor(colorStateList);
            if(materialShapeDrawableLayer2 != null) {
                float f2 = this.cornerRadius;
                // color stays 0 (transparent) unless the theme ripple is enabled.
                if(this.useThemeRipple) {
                    color = MaterialColors.getColor(this.button, 2130968875);
                }
                materialShapeDrawableLayer2.setStrokeWidth(f2);
                materialShapeDrawableLayer2.invalidateSelf();
                materialShapeDrawableLayer2.setStrokeColor(ColorStateList.valueOf(color));
            }
        }
    }
}
