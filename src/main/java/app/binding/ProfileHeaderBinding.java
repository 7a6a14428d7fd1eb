/*
 * Typed handle for a layout with twelve views exposed as final fields: an AppBarLayout, a
 * MaterialToolbar, three AppCompatImageButtons, two ShapeableImageViews, a MaterialCardView, a
 * RecyclerView and three MaterialTextViews. The constructor only stores the views it receives, and
 * finding them in an inflated hierarchy happens elsewhere. The static inflate methods obtain an
 * instance through the data-binding base class and cast it to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import F0.b;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton menuButton;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageButton closeButton;
    public final ShapeableImageView coverImage;
    public final MaterialCardView cardView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView captionText;

    /**
     * Each argument is stored exactly as given with no null check. A view missing from the layout
     * therefore shows up as a null field, not as an error here.
     */
    public ProfileHeaderBinding(Object _bindingComponent, View _root, AppBarLayout appBar, AppCompatImageButton backButton, AppCompatImageButton menuButton, ShapeableImageView avatarImage, AppCompatImageButton closeButton, ShapeableImageView coverImage, MaterialCardView cardView, RecyclerView recyclerView, MaterialToolbar toolbar, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView captionText) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.avatarImage = avatarImage;
        this.closeButton = closeButton;
        this.coverImage = coverImage;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    /**
     * attachToRoot decides whether the inflated views join root or only borrow its layout params.
     */
    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = b.a;
        return (ProfileHeaderBinding) ViewDataBinding.inflateInternal(inflater, 2131492969, root, attachToRoot, null);
    }

    /**
     * Inflates detached, with no parent and attachToRoot false.
     */
    public static ProfileHeaderBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = b.a;
        return (ProfileHeaderBinding) ViewDataBinding.inflateInternal(inflater, 2131492969, null, false, null);
    }
}
