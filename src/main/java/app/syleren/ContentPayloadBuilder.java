/*
 * Adapts an Android ContentInfo.Builder to the PayloadBuilder interface. The constructor starts a
 * builder from clip data and a source value, and each setter forwards to ContentInfoHelper. build
 * then wraps the resulting ContentInfo in ContentInfoWrapper and that in ResultWrapper2.
 */
package app.syleren;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentPayloadBuilder implements PayloadBuilder {
	public final ContentInfo.Builder builder;

	public ContentPayloadBuilder(ClipData clipData, int source) {
		this.builder = ContentInfoHelper.newBuilder(clipData, source);
	}

	@Override
	public final void setFlags(int i) {
		ContentInfoHelper.setFlags(this.builder, i);
	}

	@Override
	public final void setLinkUri(Uri uri) {
		ContentInfoHelper.setLinkUri(this.builder, uri);
	}

	@Override
	public final void setExtras(Bundle bundle) {
		ContentInfoHelper.setExtras(this.builder, bundle);
	}

	@Override
	public final ResultWrapper2 build() {
		ContentInfo build = this.builder.build();
		return new ResultWrapper2(new ContentInfoWrapper(build));
	}
}
