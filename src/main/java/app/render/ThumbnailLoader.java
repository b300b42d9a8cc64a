/*
 * A coroutine body that loads one fixed remote image through Coil's shared image loader and
 * returns it as a Bitmap. create builds a fresh instance bound to the same Context for each
 * completion, and invoke runs that instance's invokeSuspend with Unit. The work itself blocks the
 * calling thread rather than suspending.
 */
package app.render;

import android.content.Context;

import android.graphics.drawable.BitmapDrawable;

import coil.Coil;
import coil.ImageLoaders;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.ImageResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ThumbnailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Context $context;

  public ThumbnailLoader(Context context, Continuation completion) {
    super(2, completion);
    $context = context;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new ThumbnailLoader($context, completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((ThumbnailLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    // A failure result delivered on resumption is rethrown before any loading starts.
    ResultKt.throwOnFailure($result);
    // Hardware bitmaps are turned off for this request, so the resulting drawable does not wrap a
    // hardware bitmap.
    ImageRequest request = new ImageRequest.Builder($context).allowHardware(false).data("https://tiermaker.com/images/templates/lol-supports-15363590/153635901664709499.jpg").build();
    // blocks until the image has been loaded
    ImageResult result = ImageLoaders.executeBlocking(Coil.imageLoader($context), request);
    // A failed load becomes an IllegalStateException carrying Coil's cause; a success must hold a
    // BitmapDrawable, or the cast fails.
    if (result instanceof ErrorResult) throw new IllegalStateException(((ErrorResult) result).getThrowable());
    return ((BitmapDrawable) result.getDrawable()).getBitmap();
  }
}
