package jvm.metadata.io

import proto.PackageFragment
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

// The fragment is only parsed when the stored version is compatible; the stream is closed afterwards.
public fun InputStream.readPackageFragment(): Pair<PackageFragment?, MetadataVersion> {
    return use { content ->
        val version = MetadataVersion.readVersion(content)
        content.takeIf {
            version.isCompatible
        }?.let {
            val registry = ExtensionRegistryLite.newInstance()
            ProtoBufUtil.registerExtensions(registry)
            PackageFragment.parseFrom(it, registry)
        } to version
    }
}
