/*
 * Loads images into Fresco drawee views. Each call builds a request and a controller, then
 * attaches the controller to the view, which starts the fetch. The avatar helpers first put one
 * drawable in as both placeholder and failure image, with no fade. They then use the string as a
 * full address when it contains "http", and otherwise turn it into a server download address
 * through getImageUri with a type parameter. The other loaders differ only in request options:
 * resize bounds, lowest request level, progressive rendering, animation autoplay, a result
 * listener or a forced cache eviction.
 */
package com.valtefen.xsoft.x6.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.widget.CircleProgressBarDrawable;
import com.android.common.views.zoomable.DoubleTapZoomableController;
import com.android.common.views.zoomable.ZoomableDraweeView;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * 图片加载
 */
public class FrescoUtil {
    /**
     * Any non-empty sex value, whatever its text, picks the women drawable, and null or empty
     * keeps the default one. The hierarchy is set before loading so that resId shows while
     * fetching and again on failure. An avatar containing "http" is used as it is and type is
     * ignored. A non-empty avatar without it becomes a download URI of the given type. An empty
     * avatar loads a null URI, so the view shows only resId.
     */
    public static void loadAvatar(String avatar, String sex, DraweeView<GenericDraweeHierarchy> imageView, String type) {
        int resId = R.drawable.ic_not_avatar;
        if (!TextUtils.isEmpty(sex)) {
            resId = R.drawable.ic_avatar_women;
        }
        GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
        hierarchy.setFailureImage(resId);
        hierarchy.setFadeDuration(0);
        hierarchy.setPlaceholderImage(resId);
        if (avatar != null && avatar.contains("http")) {
            loadAvatar(avatar, imageView);
        } else {
            loadImage(TextUtils.isEmpty(avatar) ? null : getImageUri(avatar, type), imageView);
        }
    }

    /**
     * Unlike loadAvatar, the string is always parsed directly as a URI and no server address is
     * built, so it must already be a full URI. An empty string gives a null URI and leaves the
     * worker drawable in view.
     */
    public static void loadWorkerAvatar(String avatar, DraweeView<GenericDraweeHierarchy> imageView) {
        int resId = R.drawable.ic_avatar_worker;
        GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
        hierarchy.setFailureImage(resId);
        hierarchy.setFadeDuration(0);
        hierarchy.setPlaceholderImage(resId);
        loadImage(TextUtils.isEmpty(avatar) ? null : Uri.parse(avatar), imageView);
    }

    public static void loadOriginalAvatar(String avatar, String sex, DraweeView<GenericDraweeHierarchy> imageView) {
        loadAvatar(avatar, sex, imageView, "img");
    }

    /**
     * Passes the same "img" type as loadOriginalAvatar, so both request the same address.
     */
    public static void loadThumbAvatar(String avatar, String sex, DraweeView<GenericDraweeHierarchy> imageView) {
        loadAvatar(avatar, sex, imageView, "img");
    }

    /**
     * Leaves the hierarchy as the view already has it, so the four-argument overload sets
     * placeholder and failure images before calling this. A string containing "http" anywhere is a
     * full address; any other string is a server image name of type "img".
     */
    public static void loadAvatar(String avatar, DraweeView<GenericDraweeHierarchy> imageView) {
        if (avatar != null && avatar.contains("http")) {
            loadImage(Uri.parse(avatar), imageView);
        } else {
            loadImage(TextUtils.isEmpty(avatar) ? null : getImageUri(avatar, "img"), imageView);
        }
    }

    /**
     * Same choice as loadAvatar, but server names are requested with type "group".
     */
    public static void loadGroupAvatar(String avatar, DraweeView<GenericDraweeHierarchy> imageView) {
        if (avatar != null && avatar.contains("http")) {
            loadImage(Uri.parse(avatar), imageView);
        } else {
            loadImage(TextUtils.isEmpty(avatar) ? null : getImageUri(avatar, "group"), imageView);
        }
    }

    /**
     * Appends the path segments "api/pic/download/", then image as further segments, then a type
     * query parameter to the shared base URL. getCacheFile rebuilds this same string as its cache
     * key, so the two must stay in step.
     */
    public static Uri getImageUri(String image, String imageType) {
        return Uri.parse(AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                .addPathSegments("api/pic/download/")
                .addPathSegments(image)
                .addQueryParameter("type", imageType)
                .toString());
    }

    /**
     * 普通加载图片,使用fresco默认配置
     *
     * @param uri
     * @param draweeView
     */
    public static void loadImage(Uri uri, DraweeView draweeView) {
        // Tap to retry lets the user reload a failed image by tapping the view. Passing the old
        // controller lets Fresco reuse it instead of allocating a new one.
        DraweeController draweeController = Fresco.newDraweeControllerBuilder().setUri(uri).
                //设置点击重试
                        setTapToRetryEnabled(true).
                        setOldController(draweeView.getController()).
                        build();
        draweeView.setController(draweeController);
    }

    /**
     * 加载灵活手势的图片
     * 为ZoomableDraweeView加载图片
     *
     * @param uri
     * @param draweeView
     */
    public static void loadZoomableImage(Uri uri, ZoomableDraweeView draweeView) {
        // Caps decoding at 1920 by 1920 pixels, and FULL_FETCH lets the request reach the network
        // when no cache holds the image.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(1920, 1920))
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();
        // 双击缩放的手势控制
        DoubleTapZoomableController zoomableController =
                DoubleTapZoomableController.newInstance(draweeView.getContext());
        // 设置最大放大倍数
        zoomableController.setMaxScaleFactor(6.0f);
        zoomableController.setEnabled(true);
        draweeView.setZoomableController(zoomableController);

        // 设置加载器
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest).build();
        // 每次加载新图片前判断磁盘是否有缓存
        FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory()
                .getMainFileCache().getResource(new SimpleCacheKey(uri.toString()));

        // 磁盘无缓存时显示进度条
        if (resource == null || !resource.getFile().exists()) {
            // The disk cache is checked by the URI string before the controller is set. When no
            // entry exists or its file is gone, a circular progress drawable shows during the
            // download; otherwise the hierarchy is left unchanged.
            draweeView.getHierarchy().setProgressBarImage(new CircleProgressBarDrawable());
        }
        draweeView.setController(draweeController);
    }

    /**
     * 跳过缓存加载远程图像
     *
     * @param uri                远程图像路径
     * @param draweeView         渲染视图
     * @param controllerListener 结果回调方法
     */
    public static void loadNotCacheImage(Uri uri, DraweeView draweeView,
                                         ControllerListener<? super ImageInfo> controllerListener) {
        // 清除 fresco 缓存
        ImagePipelineFactory.getInstance().getImagePipeline().evictFromCache(uri);
        // The URI was evicted from Fresco's caches just above, so this request goes back to the
        // source. Progressive rendering draws partial scans of progressive JPEGs as they arrive.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                // 设置渐进式加载
                .setProgressiveRenderingEnabled(true)
                .build();
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setControllerListener(controllerListener)
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(draweeController);
    }

    /**
     * Same as the two-argument loadImage but decoded toward width by height pixels, and without
     * tap to retry.
     */
    public static void loadImage(Uri uri, DraweeView draweeView, int width, int height) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(draweeController);
    }

    /**
     * 加载资源文件的图片，使用fresco默认配置
     *
     * @param draweeView
     */
    public static void loadImageResourceId(int id, DraweeView draweeView) {
        // The resource id becomes a resource URI request, and with no resize the drawable decodes
        // at full size.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithResourceId(id)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(draweeController);
    }

    /**
     * 加载资源文件的图片，指定加载的大小
     *
     * @param draweeView
     * @param width
     * @param height
     */
    public static void loadImageResourceId(int id, DraweeView draweeView, int width, int height) {
        // Same as the one-size loadImageResourceId plus resize bounds.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithResourceId(id)
                .setResizeOptions(new ResizeOptions(width, height))
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(draweeController);
    }

    /**
     * 加载图像:传进应该显示图片的大小,按该大小压缩加载
     *
     * @param uri
     * @param draweeView
     * @param controllerListener
     * @param width
     * @param height
     */
    public static void loadImage(Uri uri, DraweeView draweeView,
                                 ControllerListener<? super ImageInfo> controllerListener,
                                 int width, int height) {
        // Adds the listener, which receives this request's submit, final-image and failure
        // callbacks, to the sized load.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setControllerListener(controllerListener)
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(draweeController);
    }

    /**
     * 加载gif图
     *
     * @param uri
     * @param draweeView
     * @param controllerListener
     */
    public static void loadGif(Uri uri, DraweeView draweeView,
                               ControllerListener<? super ImageInfo> controllerListener) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();
        // setAutoPlayAnimations starts an animated image such as a GIF as soon as it is ready.
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setControllerListener(controllerListener)
                .setAutoPlayAnimations(true)
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(draweeController);
    }

    /**
     * 加载本地图片，指定大小
     *
     * @param uri 图片地址
     */
    public static void loadLocalImage(Uri uri, DraweeView draweeView, int width, int height) {
        // Unlike the other sized loaders, the lowest permitted request level is left at the
        // builder default.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(draweeController);
    }

    /**
     * 加载图片并回调结果
     *
     * @param uri
     * @param draweeView
     * @param controllerListener
     */
    public static void loadImage(Uri uri, DraweeView draweeView,
                                 ControllerListener<? super ImageInfo> controllerListener) {

        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setControllerListener(controllerListener)
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(draweeController);
    }

    public static File getCacheFile(String image, String imageType) {
        // Looks in the main disk cache under the URI string that getImageUri builds for this image
        // and type. Returns null when no entry exists, otherwise the file backing it.
        FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory()
                .getMainFileCache()
                .getResource(new SimpleCacheKey(getImageUri(image, imageType).toString()));
        return resource == null ? null : resource.getFile();
    }

    /**
     * Empty input returns Uri.EMPTY, not null. Other input is added as path segments to the base
     * URL with no download prefix or type parameter.
     */
    public static Uri getUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return Uri.EMPTY;
        }
        return Uri.parse(AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                .addPathSegments(uri)
                .build()
                .toString());
    }

    /**
     * A case-insensitive substring test, not a suffix test. "A.PNG" lowers to "a.png" and matches,
     * and so does "a.jpg.txt"; null or empty gives false.
     */
    public static boolean isPic(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        path = path.toLowerCase();
        return path.contains(".jpg") || path.contains(".jpeg")
                || path.contains(".png") || path.contains(".gif");
    }
}
