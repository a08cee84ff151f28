// Stand-in for call-response: a maid task with no behaviours.
package com.github.JumDa5he.callresponse.compat.task

class LazyMaidTask : com.github.tartaricacid.touhoulittlemaid.api.task.IMaidTask {
    override fun getUid() = net.minecraft.resources.ResourceLocation("callresponse", "lazy")
}
