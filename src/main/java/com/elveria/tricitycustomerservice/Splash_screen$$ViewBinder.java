/*
 * Wires the views of a Splash_screen layout into that activity's fields and click handlers, in the
 * form of Butter Knife's generated binder. bind looks up each view by resource ID in source
 * through the Finder, casts it into the matching target field, and attaches a
 * DebouncingOnClickListener that forwards taps to a method on target. unbind clears the fields
 * afterwards. The ID order in the two listOf calls fixes the list indexes that Splash_screen
 * reads, so the two classes must change together.
 */
package com.elveria.tricitycustomerservice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The binder writes target fields and calls target methods directly from this package, so those
 * members in Splash_screen must stay non-private.
 */
public class Splash_screen$$ViewBinder<T extends Splash_screen> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is the lookup for views with no optional marker; the quoted text names the
    // field or method in Butter Knife's error when the ID is not found in source.
    view = finder.findRequiredView(source, R.id.imkenburnview, "field 'kenBurnsView'");
    // castView converts the found View to the declared field type, so a layout element of another
    // type fails at bind time rather than at first use.
    target.kenBurnsView = finder.castView(view, R.id.imkenburnview, "field 'kenBurnsView'");
    view = finder.findRequiredView(source, R.id.frmviewpager, "field 'viewPagerFrame'");
    target.viewPagerFrame = finder.castView(view, R.id.frmviewpager, "field 'viewPagerFrame'");
    // imSquare is both a field and a click source, so one lookup serves both and the description
    // names both.
    view = finder.findRequiredView(source, R.id.imSquare, "field 'imSquare' and method 'onCrossClick'");
    target.imSquare = finder.castView(view, R.id.imSquare, "field 'imSquare'");
    // DebouncingOnClickListener drops taps that arrive before the previous debounced click has
    // finished its frame, so a fast double tap runs onCrossClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCrossClick();
      }
    });
    view = finder.findRequiredView(source, R.id.txtmore, "field 'txtmore' and method 'onMoreClick'");
    target.txtmore = finder.castView(view, R.id.txtmore, "field 'txtmore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_frame, "field 'll_frame'");
    target.ll_frame = finder.castView(view, R.id.ll_frame, "field 'll_frame'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // Buttons bound only to methods get no field; the View reference is used just to attach the
    // listener.
    view = finder.findRequiredView(source, R.id.btnBook, "method 'onBookClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBookClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnCall, "method 'onCallClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCallClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSend, "method 'onSendClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSendClick();
      }
    });
    view = finder.findRequiredView(source, R.id.txtmisscallno, "method 'OnMisscall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnMisscall();
      }
    });
    // txtmisscallno and txtnumber_sale both route to OnMisscall, so each view gets its own
    // listener that calls the same method.
    view = finder.findRequiredView(source, R.id.txtnumber_sale, "method 'OnMisscall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnMisscall();
      }
    });
    // txtnumber_onImage and txtnumber_aftersale share OnMisscall2 in the same way.
    view = finder.findRequiredView(source, R.id.txtnumber_onImage, "method 'OnMisscall2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnMisscall2();
      }
    });
    view = finder.findRequiredView(source, R.id.txtnumber_aftersale, "method 'OnMisscall2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnMisscall2();
      }
    });
    view = finder.findRequiredView(source, R.id.imClose, "method 'OnClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClose();
      }
    });
    view = finder.findRequiredView(source, R.id.txtemail, "method 'onEmailCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEmailCLick();
      }
    });
    view = finder.findRequiredView(source, R.id.imFb, "method 'ActionFacebookLink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ActionFacebookLink();
      }
    });
    view = finder.findRequiredView(source, R.id.imTw, "method 'ActionTwitterLink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ActionTwitterLink();
      }
    });
    // listOf keeps argument order, so index 0 is edt_name, 1 is edt_phone and 2 is edt_desp;
    // Splash_screen's reset and validation read these indexes.
    target.editTexts = ButterKnife.Finder.listOf(
        finder.<EditText>findRequiredView(source, R.id.edt_name, "field 'editTexts'"), 
        finder.<EditText>findRequiredView(source, R.id.edt_phone, "field 'editTexts'"), 
        finder.<EditText>findRequiredView(source, R.id.edt_desp, "field 'editTexts'"));
    // Index 0 is llappointment and 1 is llbook; every visibility toggle in Splash_screen depends
    // on this order.
    target.linearLayouts = ButterKnife.Finder.listOf(
        finder.<LinearLayout>findRequiredView(source, R.id.llappointment, "field 'linearLayouts'"), 
        finder.<LinearLayout>findRequiredView(source, R.id.llbook, "field 'linearLayouts'"));
  }

  /**
   * Only the eight field references are cleared; the click listeners attached in bind remain on
   * the views.
   */
  @Override public void unbind(T target) {
    target.kenBurnsView = null;
    target.viewPagerFrame = null;
    target.imSquare = null;
    target.txtmore = null;
    target.ll_frame = null;
    target.scrollView = null;
    target.editTexts = null;
    target.linearLayouts = null;
  }
}
