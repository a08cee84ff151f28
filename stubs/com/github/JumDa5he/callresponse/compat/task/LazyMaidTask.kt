// call-response stand-in.
package com.github.JumDa5he.callresponse.compat.task

class LazyMaidTask : com.github.tartaricacid.touhoulittlemaid.api.task.IMaidTask {
  override fun getUid() = net.minecraft.resources.ResourceLocation("callresponse", "lazy")
}
